/*
 * Wraps a function as a getLayoutInflater; each onChanged call passes the value directly to it.
 */
package com.jaldara.emea.ui.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import o.getLayoutInflater

class BaseFragmentObserverWrapper(
    private val function: Function1<Any?, Unit>) : getLayoutInflater<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same function are treated as one here, and hashCode below uses that
        // same delegate so hashed collections agree.
        return other is getLayoutInflater<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
