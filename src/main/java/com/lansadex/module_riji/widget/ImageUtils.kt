/*
 * Decodes an image at a power-of-two reduced size: a bounds-only pass reads its dimensions, then
 * the real decode samples.
 */
package com.lansadex.module_riji.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** 按需缩小解码图片 */
object ImageUtils {
    fun getSmallBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val file = File(path)
        if (!file.isFile) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        var size = 1
        // Doubles while another halving keeps both sides at or above the targets. For example,
        // 4000x3000 with 1080x1080 gives 2, because 4000/4 = 1000 falls below 1080.
        while (options.outWidth / (size * 2) >= reqWidth && options.outHeight / (size * 2) >= reqHeight) size *= 2
        options.inSampleSize = size
        options.inJustDecodeBounds = false
        return file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
    }
}
