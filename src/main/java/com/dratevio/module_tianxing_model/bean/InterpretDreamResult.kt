/*
 * Holds a count, a page number and the InterpretDreamData entries.
 */
package com.dratevio.module_tianxing_model.bean

data class InterpretDreamResult(
    val allnum: Int,
    val curpage: Int,
    val list: List<InterpretDreamData>
)
