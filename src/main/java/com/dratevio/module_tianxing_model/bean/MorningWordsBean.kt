package com.dratevio.module_tianxing_model.bean

/**
 * Envelope of code, msg and result; code 200 means result holds the sentences.
 */
data class MorningWordsBean(
    val code: Int,
    val msg: String,
    val result: MorningWordsResult
)
