/*
 * Predicate that returns the allergen-section flag fixed at construction on every call.
 */
package com.jaldara.emea.order.productdetail.presentation

class AllergenSectionCheck(private val showAllergenSection: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return showAllergenSection
    }
}
