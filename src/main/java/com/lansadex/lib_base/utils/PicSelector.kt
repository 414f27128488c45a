/*
 * build registers a one-shot result launcher on the activity and launches the picker for image
 * MIME types. Once a Uri comes back, it turns the Uri into a path and passes it to the listener.
 */
package com.lansadex.lib_base.utils

import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class PicResult(val realPath: String)

/** Picks one image with the device's own picker and hands its path on disk to the listener. */
class PicSelector {
    class Build(private val activity: ComponentActivity) {
        private var listener: (PicResult) -> Unit = {}

        fun selectType(type: PictureSelectorUtils.SelectType) = this

        fun isSingleMode(single: Boolean) = this

        fun setResultListener(listener: (PicResult) -> Unit) = apply { this.listener = listener }

        fun build() {
            var launcher: ActivityResultLauncher<String>? = null
            // A unique key per call lets several builds coexist in the registry. The callback
            // unregisters its own launcher, which is why launcher is a var read inside it.
            launcher = activity.activityResultRegistry.register(
                "pic_${System.nanoTime()}", ActivityResultContracts.GetContent()
            ) { uri ->
                launcher?.unregister()
                // A cancelled pick (null Uri) or an unresolvable path calls nothing.
                uri?.let(::path)?.let { listener(PicResult(it)) }
            }
            launcher.launch("image/*")
        }

        private fun path(uri: Uri): String? = when (uri.scheme) {
            "file" -> uri.path
            "content" -> activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
            else -> null
        }
    }
}
