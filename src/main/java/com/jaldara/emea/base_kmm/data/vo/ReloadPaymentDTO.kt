package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Class used for reload
 *
 * @property amount Amount to be reload
 * @property cardId Card identifier
 * @property paymentTokenType Payment token type.
 * @property paymentToken Payment token.
 * @property paymentAddress It include billing address information
 * @property paymentMethodId Payment method identifier
 * @property paymentType Payment type
 * @property fullName Name of the card holder
 * @property accountNumber Credit card number
 * @property cvn cvn code
 * @property expirationMonth credit card expiration month
 * @property expirationYear credit card expiration year
 * @property acceptTerms whether the terms are accepted
 * @property currency reload currency amount
 * @property challenge response data
 */
@Serializable
@Parcelize
data class ReloadPaymentDTO(
    val amount: Int? = 0,
    val cardId: String? = "",
    val paymentTokenType: String? = null,
    val paymentToken: String? = null,
    val paymentAddress: AddressDTO? = null,
    val paymentMethodId: String? = null,
    val paymentType: String? = null,
    val fullName: String? = null,
    val accountNumber: String? = null,
    val cvn: String? = null,
    val expirationMonth: Int? = 0,
    val expirationYear: Int? = 0,
    val acceptTerms: Boolean? = true,
    val scheme: String? = null,
    val redirectUrl: String? = null,
    val currency: String? = null,
    val risk: AccertifyRiskDTO? = null,
    val challenge: ChallengeUrlDTO? = null,
    val deviceData: DeviceDataSessionIdDTO? = null,
) : Parcelable {
    /**
     * Secondary constructor that fills only amount, payment method, currency and challenge. Every
     * other field keeps its primary default: cardId is "", expirationMonth and expirationYear are
     * 0, acceptTerms is true, and the rest are null. A null amountValue stays null, because the
     * default of 0 applies only when the argument is omitted.
     */
    constructor(
        amountValue: Int?,
        paymentMethodIdValue: String?,
        currency: String?,
        challenge: ChallengeUrlDTO?
    ) : this(
        amount = amountValue,
        paymentMethodId = paymentMethodIdValue,
        currency = currency,
        challenge = challenge
    )
}
