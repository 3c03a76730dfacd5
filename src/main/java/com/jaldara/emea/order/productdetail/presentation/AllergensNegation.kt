/*
 * Predicate that is true only when the product was built without allergens.
 */
package com.jaldara.emea.order.productdetail.presentation

class AllergensNegation(private val hasAllergens: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return !hasAllergens
    }
}
