package com.lansadex.module_picture_editing.model

import androidx.lifecycle.ViewModel

/** 贴纸编辑的 ViewModel */
class StickViewModel : ViewModel()
