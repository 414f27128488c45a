/*
 * Immutable data holder pairing an index with two strings, img and classfy.
 */
package com.lansadex.module_riji.model.entity

data class StickerEntity(
    val idx: Int,
    val img: String,
    val classfy: String
)
