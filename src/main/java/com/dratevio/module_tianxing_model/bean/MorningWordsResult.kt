package com.dratevio.module_tianxing_model.bean

/**
 * The requested daily sentences.
 */
data class MorningWordsResult(
    val list: List<String>
)
