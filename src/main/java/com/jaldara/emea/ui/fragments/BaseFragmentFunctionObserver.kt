/*
 * Adapts a function into a getLayoutInflater receiver; onChanged forwards every value to it
 * unchanged.
 */
package com.jaldara.emea.ui.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import o.getLayoutInflater

class BaseFragmentFunctionObserver(
    private val function: Function1<Any?, Unit>) : getLayoutInflater<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality ignores the wrapper instance: two receivers built around the same function
        // compare equal, which is why hashCode also comes from the delegate.
        return other is getLayoutInflater<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
