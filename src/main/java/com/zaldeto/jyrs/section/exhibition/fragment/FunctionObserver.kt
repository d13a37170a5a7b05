/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the lambda itself.
 */
package com.zaldeto.jyrs.section.exhibition.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    /**
     * Wrappers of the same lambda instance count as one observer, which matters when an observer
     * is removed.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) &&
                (other is FunctionAdapter) &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
