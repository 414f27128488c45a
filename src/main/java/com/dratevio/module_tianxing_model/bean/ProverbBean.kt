/*
 * Wraps a status code and message around one ProverbResult payload.
 */
package com.dratevio.module_tianxing_model.bean

data class ProverbBean(
    val code: Int,
    val msg: String,
    val result: ProverbResult
)
