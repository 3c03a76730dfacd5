/*
 * Stores one saved payment method in Realm, keyed by paymentMethodId, and converts it to the
 * shared PaymentMethod model for the rest of the app.
 */
package com.jaldara.emea.payment_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A stored payment method of the user. Realm needs a no-argument constructor, so every property has
 * a default.
 */
class PaymentMethodEntity : RealmObject {
    /**
     * Realm holds at most one stored method for each id.
     */
    @PrimaryKey
    var paymentMethodId: String = ""
    var nickname: String = ""
    var fullName: String = ""
    var paymentType: String = ""
    var accountNumberLastFour: String = ""
    var billingAddressId: String = ""
    var expirationMonth: Int = 0
    var expirationYear: Int = 0
    var addressLine1: String = ""
    var addressLine2: String = ""
    var city: String = ""
    var postalCode: String = ""
    var country: String = ""

    /**
     * Three fields change name here: accountNumberLastFour becomes cardLast4Digits, addressLine1
     * becomes addLine1 and postalCode becomes zipCode, while the other copied fields keep their
     * names.
     */
    fun toPaymentMethod() = PaymentMethod(
        paymentMethodId = paymentMethodId,
        nickname = nickname,
        fullName = fullName,
        paymentType = paymentType,
        cardLast4Digits = accountNumberLastFour,
        billingAddressId = billingAddressId,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        addLine1 = addressLine1,
        city = city,
        zipCode = postalCode,
        country = country
    )
}
