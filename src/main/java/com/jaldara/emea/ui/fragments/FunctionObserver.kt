/*
 * Turns a function into a ChangeObserver that calls it with each changed value. Because equals and
 * hashCode use only the wrapped function, wrapping the same function twice gives equal observers.
 */
package com.jaldara.emea.ui.fragments

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import notifications.ChangeObserver

class FunctionObserver(private val function: (Any?) -> Unit) : ChangeObserver<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs both interfaces, so a plain ChangeObserver never matches, even if it
        // wraps the same function.
        if (other !is ChangeObserver<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(data: Any?) {
        function(data)
    }
}
