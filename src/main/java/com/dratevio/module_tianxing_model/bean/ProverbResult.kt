/*
 * Two non-null strings, front and behind, carried inside ProverbBean.
 */
package com.dratevio.module_tianxing_model.bean

data class ProverbResult(
    val behind: String,
    val front: String
)
