/*
 * Wraps a captured boolean as a no-argument function that returns its negation.
 */
package com.jaldara.emea.order

internal class FlagCheckLambda(
    private val flag: Boolean
) : Function0<Boolean> {

    fun flagCheck(): Boolean {
        return !flag
    }

    override fun invoke(): Boolean {
        return flagCheck()
    }
}
