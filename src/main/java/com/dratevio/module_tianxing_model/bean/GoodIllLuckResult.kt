/*
 * Immutable holder of five text fields, all non-null strings, including score.
 */
package com.dratevio.module_tianxing_model.bean

data class GoodIllLuckResult(
    val conclusion: String,
    val gaishu: String,
    val result: String,
    val score: String,
    val shuli: String
)
