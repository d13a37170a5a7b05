/*
 * Adds two LayoutAwareModifierNode extensions, taking a size Long and LayoutCoordinates, whose
 * bodies do nothing.
 */
@file:JvmName("b_2")

package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutAwareModifierNode.b(size: Long) {
}

fun LayoutAwareModifierNode.a(coordinates: LayoutCoordinates) {
}
