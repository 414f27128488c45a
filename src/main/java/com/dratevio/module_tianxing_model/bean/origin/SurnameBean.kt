/*
 * Response wrapper that pairs code and msg with a single SurnameResult payload.
 */
package com.dratevio.module_tianxing_model.bean.origin

data class SurnameBean(
    val code: Int,
    val msg: String,
    val result: SurnameResult
)
