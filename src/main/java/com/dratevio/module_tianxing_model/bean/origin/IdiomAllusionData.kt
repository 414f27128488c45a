/*
 * One entry of IdiomAllusionResult.list, made of six non-nullable String fields.
 */
package com.dratevio.module_tianxing_model.bean.origin

data class IdiomAllusionData(
    val chengyu: String,
    val chuchu: String,
    val diangu: String,
    val fanli: String,
    val pinyin: String,
    val pysx: String
)
