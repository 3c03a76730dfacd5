/*
 * Reports whether the ingredients text has visible content, so "" or "   " gives false.
 */
package com.jaldara.emea.order.productdetail.presentation

class IngredientsPresence(private val ingredients: String) : () -> Boolean {
    override fun invoke(): Boolean {
        return ingredients.isNotBlank()
    }
}
