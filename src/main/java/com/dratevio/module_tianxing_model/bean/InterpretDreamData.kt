/*
 * One list entry of InterpretDreamResult: id plus title, type and result text.
 */
package com.dratevio.module_tianxing_model.bean

data class InterpretDreamData(
    val id: Int,
    val result: String,
    val title: String,
    val type: String
)
