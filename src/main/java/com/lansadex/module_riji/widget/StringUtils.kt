/*
 * Splits diary content at each img tag match, in document order. Text before a tag is kept only
 * when non-empty, so "a<img x>b" gives "a", "<img x>", "b". getImgSrc returns the first quoted src
 * value, or an empty string when there is none.
 */
package com.lansadex.module_riji.widget

/** 日记内容（文字与 <img src="..."/> 标签）的拆分 */
object StringUtils {
    private val imgTag = Regex("<img[^>]*>")

    fun cutStringByImgTag(html: String): List<String> {
        val list = mutableListOf<String>()
        var start = 0
        for (m in imgTag.findAll(html)) {
            if (m.range.first > start) list += html.substring(start, m.range.first)
            list += m.value
            start = m.range.last + 1
        }
        if (start < html.length) list += html.substring(start)
        return list
    }

    fun getImgSrc(tag: String): String = Regex("src=[\"']([^\"']*)").find(tag)?.groupValues?.get(1) ?: ""
}
