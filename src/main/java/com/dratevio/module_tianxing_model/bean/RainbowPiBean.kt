/*
 * Wraps a status code and message around one RainbowPiResult payload.
 */
package com.dratevio.module_tianxing_model.bean

data class RainbowPiBean(
    val code: Int,
    val msg: String,
    val result: RainbowPiResult
)
