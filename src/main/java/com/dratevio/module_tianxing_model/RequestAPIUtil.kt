/*
 * Fetches sentences from the server at ModuleConstants.baseUrl. A coroutine on the caller's scope
 * makes the Retrofit call on the IO dispatcher, then reports through success or fail.
 */
package com.dratevio.module_tianxing_model

import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Calls to the sentence web API; results come back on the main thread. */
object RequestAPIUtil {
    fun getMorningWords(scope: CoroutineScope, num: Int, success: (List<String>) -> Unit, fail: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                // Any exception, a code other than 200 or a null result becomes null, so fail
                // runs.
                runCatching {
                    RetrofitClient.build(ModuleConstants.baseUrl).build()
                        .create(BaseUrlService::class.java).getMorningWords(num)
                        .takeIf { it.code == 200 }?.result?.list
                }.getOrNull()
            }
            if (list != null) success(list) else fail()
        }
    }
}
