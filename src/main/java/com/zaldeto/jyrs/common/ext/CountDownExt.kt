/*
 * Countdown built on a cold flow that emits total down to 0, one second apart, on
 * Dispatchers.Default. onStart, onTick and onFinish run in the collecting scope's context. The Int
 * and LifecycleOwner overloads all lead into the Long scope version, and the lifecycle overloads
 * stop with the owner's lifecycleScope. Cancelling the returned Job stops the ticks and skips
 * onFinish.
 */
package com.zaldeto.jyrs.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时: 每秒回调一次剩余秒数(total, total-1, ..., 0)，开始时onStart，结束时onFinish
 */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = countLongDownCoroutines(total.toLong(), scope, { onTick(it.toInt()) }, onStart, onFinish)

fun countDownCoroutines(
    total: Int,
    owner: LifecycleOwner,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = countDownCoroutines(total, owner.lifecycleScope, onTick, onStart, onFinish)

fun countLongDownCoroutines(
    total: Long?,
    scope: CoroutineScope,
    onTick: (Long) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // A null total counts as 0, giving one tick of 0. A negative total emits nothing but still
    // calls onStart and onFinish.
    val from = total ?: 0L
    return flow {
        for (i in from downTo 0) {
            emit(i)
            // There is no delay after the final 0, so a total of 3 ticks 3, 2, 1, 0 over about
            // three seconds.
            if (i > 0) delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onStart { onStart?.invoke() }
        .onCompletion { if (it == null) onFinish?.invoke() }
        .onEach { onTick(it) }
        .launchIn(scope)
}

fun countLongDownCoroutines(
    total: Long?,
    owner: LifecycleOwner,
    onTick: (Long) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = countLongDownCoroutines(total, owner.lifecycleScope, onTick, onStart, onFinish)
