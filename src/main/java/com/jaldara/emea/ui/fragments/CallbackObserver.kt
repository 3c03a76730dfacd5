/*
 * Wraps an (Any?) -> Unit lambda as a ChangeObserver that hands each change to it. Equality and
 * hash follow the wrapped function, so two wrappers of one lambda count as the same observer.
 */
package com.jaldara.emea.ui.fragments

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import notifications.ChangeObserver

class CallbackObserver(private val callback: (Any?) -> Unit) : ChangeObserver<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        // Any ChangeObserver that is also a FunctionAdapter, including the sibling wrappers, is
        // equal when its delegate function is equal.
        if (other !is ChangeObserver<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(data: Any?) {
        callback(data)
    }
}
