/*
 * Holds a hosted payment confirmation with optional session, risk and billing data, serializable
 * with kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The intent field is left out of kotlinx serialization, so it is never encoded and is null after
 * decoding.
 */
@Parcelize
@Serializable
data class HostedPaymentConfirmationDTO(val hostedPayment: HostedPaymentDetailsDTO?,
                                        @Transient val intent: SessionDTO? = null,
                                        val risk: AccertifyRiskDTO? = null,
                                        val billingAddress: BillingAddressDTO? = null) : Parcelable
