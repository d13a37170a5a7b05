/*
 * Adapts a one-argument function into a LiveData Observer that passes each new value to it
 * unchanged.
 */
package com.zaldeto.jyrs.section.my.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PersonalInfoObserverWrapper(
    val callback: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(v: Any?) { callback.invoke(v) }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash code follow the wrapped callback, not the wrapper, so two wrappers around
     * equal functions compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
