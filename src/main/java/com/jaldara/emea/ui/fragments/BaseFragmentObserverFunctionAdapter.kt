/*
 * Exposes a function as a getLayoutInflater whose onChanged simply calls it with the incoming
 * value.
 */
package com.jaldara.emea.ui.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import o.getLayoutInflater

class BaseFragmentObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>) : getLayoutInflater<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter that is a getLayoutInflater and holds an equal function counts as
        // equal, whatever its class, keeping hashCode consistent with the delegate.
        return other is getLayoutInflater<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
