package com.dratevio.module_tianxing_model.bean

/**
 * A single sentence of text, like RainbowPiResult.
 */
data class RusticLoveWordsResult(
    val content: String
)
