/*
 * Defines the light colors, used as the color local's fallback when nothing is provided; arguments
 * bind to fields by position.
 */
package com.zaldeto.jyrs.common.ui

import androidx.compose.runtime.staticCompositionLocalOf

val LightWeColorScheme = QColorScheme(
    QColors.color_FFFFFFFF,
    QColors.COLOR_181818,
    QColors.color_FF000000,
    QColors.color_FFFA5151,
)

val LocalWeColorScheme = staticCompositionLocalOf<QColorScheme>(){ LightWeColorScheme
}
