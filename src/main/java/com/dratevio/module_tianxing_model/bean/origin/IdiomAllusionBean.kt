/*
 * Response wrapper that pairs code and msg with one IdiomAllusionResult payload.
 */
package com.dratevio.module_tianxing_model.bean.origin

data class IdiomAllusionBean(
    val code: Int,
    val msg: String,
    val result: IdiomAllusionResult
)
