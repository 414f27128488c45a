package com.lansadex.module_riji.model.entity

import java.io.Serializable

/**
 * 日记实体
 */
data class DiaryEntity(
    val id: Int? = null,
    val date: Long,
    val xinQing: String,
    val content: String
) : Serializable
