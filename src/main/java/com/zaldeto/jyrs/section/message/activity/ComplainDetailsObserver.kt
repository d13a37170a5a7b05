/*
 * Wraps a ComplainDetailsHandler as a LiveData Observer; every change is forwarded untyped to the
 * handler's invoke.
 */
package com.zaldeto.jyrs.section.message.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import messagecallbacks.ComplainDetailsHandler

class ComplainDetailsObserver(
    val function: ComplainDetailsHandler
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and the hash code defer to the wrapped handler, so LiveData sees observers over
     * equal handlers as one and will not add the second.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
