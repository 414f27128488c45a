/*
 * Callback for a finished file copy; the default does nothing.
 */
package com.lansadex.lib_base.listener

open class SaveFileProgressListener {
    open fun onCopySuccess(index: Int, inputPath: String, outputPath: String) {}
}
