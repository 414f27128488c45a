/*
 * Holds the SelectType enum passed to PicSelector.Build.selectType.
 */
package com.lansadex.lib_base.utils

object PictureSelectorUtils {
    enum class SelectType { Image }
}
