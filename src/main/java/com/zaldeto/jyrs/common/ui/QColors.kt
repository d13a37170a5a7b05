package com.zaldeto.jyrs.common.ui

import androidx.compose.ui.graphics.Color

/**
 * Compose colours of the app's schemes; each name spells its ARGB (or RGB) value.
 */
object QColors {
    val color_FFFFFFFF = Color(0xFFFFFFFF)
    val COLOR_181818 = Color(0xFF181818)
    val color_FF000000 = Color(0xFF000000)
    val color_FFFA5151 = Color(0xFFFA5151)
}
