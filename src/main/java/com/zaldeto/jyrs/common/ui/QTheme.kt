/*
 * Gives composables one entry point for the current colors and sizes, each read from its
 * composition local where it is called.
 */
package com.zaldeto.jyrs.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object QTheme {
    val colorScheme: QColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalWeColorScheme.current

    val dimens: QDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalWeDimens.current
}
