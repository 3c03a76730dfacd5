/*
 * Exposes a boolean fixed at construction as a function that returns it on every call.
 */
package com.jaldara.emea.settings

class PaymentMethodsEnabledAction internal constructor(private val paymentMethodsEnabled: Boolean) : () -> Boolean {

    override fun invoke(): Boolean {
        return paymentMethodsEnabled
    }
}
