package com.jaldara.emea.base_kmm.data.vo

/**
 * A saved payment method of the user.
 */
data class PaymentMethod(
    val paymentMethodId: String,
    val nickname: String,
    val fullName: String,
    val paymentType: String,
    val cardLast4Digits: String,
    val billingAddressId: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val addLine1: String,
    val city: String,
    val zipCode: String,
    val country: String
)
