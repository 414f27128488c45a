/*
 * Wraps a status code and message around one NetNameResult payload.
 */
package com.dratevio.module_tianxing_model.bean

data class NetNameBean(
    val code: Int,
    val msg: String,
    val result: NetNameResult
)
