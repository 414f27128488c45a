/*
 * Response wrapper that pairs a numeric code and msg with one NewsResult payload.
 */
package com.dratevio.module_tianxing_model.bean.news

data class NewsBean(
    val code: Int,
    val msg: String,
    val result: NewsResult
)
