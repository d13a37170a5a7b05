/*
 * Adapts a function that takes any value into a LiveData Observer whose onChanged hands each new
 * value straight to that function.
 */
package com.zaldeto.jyrs.section.product.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal by that function
class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // Equal only to another FunctionAdapter observer with an equal delegate, so wrapping the
        // same function twice gives equal observers, and hashCode uses that delegate to match.
        return other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        callback.invoke(it)
    }
}
