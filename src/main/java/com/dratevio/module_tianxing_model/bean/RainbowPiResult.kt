package com.dratevio.module_tianxing_model.bean

/**
 * A single sentence of text.
 */
data class RainbowPiResult(
    val content: String
)
