/*
 * Predicate that inverts the support flag: true when nutrition-calculator support is off, false
 * when it is on.
 */
package com.jaldara.emea.order.productdetail.presentation

class NutritionCalculatorFlag(private val supportNutritionCalculator: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return !supportNutritionCalculator
    }
}
