package com.zaldeto.jyrs.common.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 防抖点击-设置贪心间隔时间，默认200ms
 */
@Composable
fun Modifier.clickableDebounce(
    debounceMillis: Long = 200,
    indication: Indication = LocalIndication.current,
    onClick: () -> Unit
): Modifier {
    // Starting at 0 lets the first click through, since any current time minus 0 exceeds
    // debounceMillis.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Remembered so the same source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A click within debounceMillis of the last forwarded one is dropped; with 200 ms, a gap of
    // 150 drops the click and 250 forwards it.
    val debounceClick = {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue > debounceMillis) {
            lastClickTime.longValue = now
            onClick()
        }
    }
    return this
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onClick = debounceClick
        )
}
