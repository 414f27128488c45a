/*
 * Wraps a status code and message around one InterpretDreamResult payload.
 */
package com.dratevio.module_tianxing_model.bean

data class InterpretDreamBean(
    val code: Int,
    val msg: String,
    val result: InterpretDreamResult
)
