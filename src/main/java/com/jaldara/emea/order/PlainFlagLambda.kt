/*
 * Supplies a captured boolean unchanged each time the no-argument function is invoked.
 */
package com.jaldara.emea.order

internal class PlainFlagLambda(
    private val flag: Boolean
) : Function0<Boolean> {

    fun flag(): Boolean {
        return flag
    }

    override fun invoke(): Boolean {
        return flag()
    }
}
