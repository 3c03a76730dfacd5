/*
 * Predicate that is true when the energy text has any non-whitespace character, so "" or "  "
 * gives false.
 */
package com.jaldara.emea.order.productdetail.presentation

class EnergyKcalCheck(private val energyKcal: String) : () -> Boolean {
    override fun invoke(): Boolean {
        return energyKcal.isNotBlank()
    }
}
