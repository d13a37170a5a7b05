package com.zaldeto.jyrs.common.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
    // Starting at 0 makes the first composition enabled, since any current time minus 0 exceeds
    // debounceMillis.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Holds the time taken at this composition, not the time of a later click.
    val currentTime = rememberUpdatedState(System.currentTimeMillis())
    // Worked at composition: with 200 ms, a gap of 150 disables the click and 250 enables it.
    val isEnabled: Boolean = currentTime.value - lastClickTime.longValue > debounceMillis
    // Remembered so the same source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Records the click time before forwarding the click
    val debounceClick = {
        lastClickTime.longValue = currentTime.value
        onClick()
    }
    return this
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isEnabled,
            onClick = debounceClick
        )
}
