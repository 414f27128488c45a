/*
 * One news item made of seven non-nullable String fields, held in NewsResult.newslist.
 */
package com.dratevio.module_tianxing_model.bean.news

data class NewsContent(
    val ctime: String,
    val description: String,
    val id: String,
    val picUrl: String,
    val source: String,
    val title: String,
    val url: String
)
