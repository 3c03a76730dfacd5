/*
 * Predicate that is true only when the disclaimer flag and the allergen-section flag, both fixed
 * at construction, are true.
 */
package com.jaldara.emea.order.productdetail.presentation

class DisclaimerAllergenCheck(private val showDisclaimer: Boolean, private val showAllergenSection: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return showDisclaimer && showAllergenSection
    }
}
