/*
 * Paged result that holds allnum, curpage and the list of IdiomAllusionData entries.
 */
package com.dratevio.module_tianxing_model.bean.origin

data class IdiomAllusionResult(
    val allnum: Int,
    val curpage: Int,
    val list: List<IdiomAllusionData>
)
