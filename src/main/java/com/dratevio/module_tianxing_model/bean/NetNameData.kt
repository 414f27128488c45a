/*
 * One NetNameResult entry: naming text plus integer sex and wordnum values.
 */
package com.dratevio.module_tianxing_model.bean

data class NetNameData(
    val naming: String,
    val sex: Int,
    val wordnum: Int
)
