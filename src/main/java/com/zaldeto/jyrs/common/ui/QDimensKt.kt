/*
 * Defines the default sizes and makes them the dimension local's fallback value.
 */
package com.zaldeto.jyrs.common.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val DefaultWeDimens = QDimens(
    navigationBarHeight = 50.dp,
    basePadding = 16.dp,
    navigationBarActionWidth = 50.dp,
    dividerWidth = 0.5.dp
)

/**
 * Being static, a change to a provided value recomposes the whole subtree under that provider.
 */
val LocalWeDimens = staticCompositionLocalOf <QDimens> {
    DefaultWeDimens
}
