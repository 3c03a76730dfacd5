/*
 * Bundles challenge details, currency, risk data, payment method, amounts and terms acceptance
 * into one value that kotlinx.serialization encodes and Android passes between components as a
 * Parcelable.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only currency must be given; the three Transient properties are dropped from serialized output
 * and decode as null, while Parcelize still writes them into the parcel.
 */
@Serializable
@Parcelize
data class ChallengeConfirmationDTO(
    val challenge: ChallengeDetailsDTO? = null,
    val currency: String,
    @Transient
    val intent: SessionDTO? = null,
    val risk: AccertifyRiskDTO? = null,
    val paymentMethodId: String? = null,
    val amount: Int? = null,
    val triggerAmount: Int? = null,
    val acceptTerms: Boolean? = null,
    @Transient
    val autoReloadProfileVO: AutoReloadProfileDTO? = null,
    @Transient
    val card: Card? = null
) : Parcelable
