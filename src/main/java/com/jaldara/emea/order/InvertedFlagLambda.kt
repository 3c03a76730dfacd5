/*
 * Supplies the negation of a captured boolean each time the function is invoked.
 */
package com.jaldara.emea.order

internal class InvertedFlagLambda(
    private val flag: Boolean
) : Function0<Boolean> {

    fun invertedFlag(): Boolean = !flag

    override fun invoke(): Boolean {
        return invertedFlag()
    }
}
