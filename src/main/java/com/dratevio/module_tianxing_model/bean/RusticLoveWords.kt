/*
 * Wraps a status code and message around one RusticLoveWordsResult payload.
 */
package com.dratevio.module_tianxing_model.bean

data class RusticLoveWords(
    val code: Int,
    val msg: String,
    val result: RusticLoveWordsResult
)
