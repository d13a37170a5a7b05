/*
 * Holds the four colors the theme exposes to composables.
 */
package com.zaldeto.jyrs.common.ui

import androidx.compose.ui.graphics.Color

data class QColorScheme(
    val background: Color,
    val baseTextColor: Color,
    val qTopNavigationBarTitle: Color,
    val test: Color,
)
