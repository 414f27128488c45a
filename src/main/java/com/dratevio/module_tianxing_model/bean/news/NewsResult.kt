/*
 * One page of news: the allnum and curpage counters plus the list of NewsContent items.
 */
package com.dratevio.module_tianxing_model.bean.news

data class NewsResult(
    val allnum: Int,
    val curpage: Int,
    val newslist: List<NewsContent>
)
