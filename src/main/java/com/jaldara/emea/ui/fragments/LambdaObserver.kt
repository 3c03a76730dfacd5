/*
 * Adapts a lambda to ChangeObserver and forwards every change to it. Identity comes from the
 * lambda alone, so separate wrappers of one lambda are equal and hash alike.
 */
package com.jaldara.emea.ui.fragments

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import notifications.ChangeObserver

class LambdaObserver(private val lambda: (Any?) -> Unit) : ChangeObserver<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return lambda
    }

    override fun equals(other: Any?): Boolean {
        // A CallbackObserver or FunctionObserver wrapping the same lambda also compares equal
        // here.
        if (other !is ChangeObserver<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(data: Any?) {
        lambda(data)
    }
}
