/*
 * Adds an experimental RootForTest extension whose body does nothing when called.
 */
@file:JvmName("f")

package androidx.compose.ui.node

import androidx.compose.ui.ExperimentalComposeUiApi

@ExperimentalComposeUiApi
fun RootForTest.a() {}
