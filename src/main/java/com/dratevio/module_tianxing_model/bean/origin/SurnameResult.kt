/*
 * Payload of SurnameBean: two non-nullable strings, content and xing, with no list or paging
 * counters.
 */
package com.dratevio.module_tianxing_model.bean.origin

data class SurnameResult(
    val content: String,
    val xing: String
)
