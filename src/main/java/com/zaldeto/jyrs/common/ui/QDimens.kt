/*
 * Holds the sizes for navigation bars, padding and dividers.
 */
package com.zaldeto.jyrs.common.ui

import androidx.compose.ui.unit.Dp

data class QDimens (
    val navigationBarHeight: Dp,
    val basePadding: Dp,
    val navigationBarActionWidth: Dp,
    val dividerWidth: Dp,
)
