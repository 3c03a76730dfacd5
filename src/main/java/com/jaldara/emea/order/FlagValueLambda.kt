/*
 * Turns a captured boolean into a no-argument function returning its negation, so true yields
 * false.
 */
package com.jaldara.emea.order

internal class FlagValueLambda(
    private val flag: Boolean
) : Function0<Boolean> {

    fun flagValue(): Boolean {
        return !flag
    }

    override fun invoke(): Boolean {
        return flagValue()
    }
}
