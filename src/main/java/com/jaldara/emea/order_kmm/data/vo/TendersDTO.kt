package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentUrl
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How an order or a reload is paid: the saved payment method (or none for a wallet or hosted
 * payment), the amount as text, the payment type and what that type needs (wallet token, billing
 * address, challenge and return URLs). It travels to and back from the challenge screen.
 */
@Parcelize
@Serializable
data class TendersDTO(
    val paymentMethodId: String? = null,
    val amount: String? = null,
    val paymentType: String? = null,
    val paymentMethodCategory: String? = null,
    val tokenizationData: String? = null,
    val userId: String? = null,
    val challengeUrl: ChallengeUrlDTO? = null,
    val returnUrls: HostedPaymentUrl? = null,
    val billingAddress: BillingAddressDTO? = null,
) : Parcelable
