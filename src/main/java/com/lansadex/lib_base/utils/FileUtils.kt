package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApp
import com.lansadex.lib_base.listener.SaveFileProgressListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {
    fun getCacheImgFile(name: String): File = File(File(BaseApp.app.cacheDir, "img").apply { mkdirs() }, name)

    /** Copies on IO, then calls the listener on the caller's dispatcher; a failed copy calls nothing. */
    suspend fun copyFile(from: File, to: File, listener: SaveFileProgressListener) {
        val ok = withContext(Dispatchers.IO) {
            runCatching { if (from.canonicalPath != to.canonicalPath) from.copyTo(to, true) }.isSuccess
        }
        if (ok) listener.onCopySuccess(0, from.path, to.path)
    }
}
