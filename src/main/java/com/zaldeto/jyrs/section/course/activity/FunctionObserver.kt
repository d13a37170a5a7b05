/*
 * Wraps a one-argument function as a LiveData Observer that forwards each new value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package com.zaldeto.jyrs.section.course.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 Android 的 Observer。
 */
class FunctionObserver(private val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
