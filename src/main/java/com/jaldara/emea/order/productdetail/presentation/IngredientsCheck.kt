/*
 * Predicate that is true when the ingredients text is not empty and not only whitespace.
 */
package com.jaldara.emea.order.productdetail.presentation

class IngredientsCheck(private val ingredients: String) : () -> Boolean {
    override fun invoke(): Boolean {
        return ingredients.isNotBlank()
    }
}
