/*
 * Turns a function into a LiveData Observer that passes every changed value to it. Equality and
 * hash code follow the wrapped function, so two wrappers around the same function object compare
 * equal.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CollectionExhibitionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
