/*
 * Retrofit interface: the suspend function returns the Gson-parsed body and throws on a non-2xx
 * HTTP status.
 */
package com.lansadex.lib_net.services

import com.dratevio.module_tianxing_model.bean.MorningWordsBean
import retrofit2.http.GET
import retrofit2.http.Query

/** Endpoints under ModuleConstants.baseUrl. */
interface BaseUrlService {
    @GET("morningwords/index")
    suspend fun getMorningWords(@Query("num") num: Int): MorningWordsBean
}
