package com.zaldeto.jyrs.section.exhibition.fragment

import androidx.annotation.ColorRes

/** One tag of the brand detail page; overriddenBgColor replaces the default tag background. */
data class TagUiModel(val text: String, @ColorRes val overriddenBgColor: Int? = null)
