/*
 * Predicate that returns the allergens flag given at construction, unchanged, each time.
 */
package com.jaldara.emea.order.productdetail.presentation

class AllergensFlag(private val hasAllergens: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return hasAllergens
    }
}
