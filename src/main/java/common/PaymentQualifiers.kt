package common

import org.koin.core.qualifier.named

/** Koin names of the card payment values. */
object PaymentQualifiers {
    /** The payment provider's client key. */
    fun clientKeyQualifier() = named("paymentClientKey")

    /** The transition types the payment options sheet's 3-D Secure step starts from. */
    fun challengeConfig() = named("challengeConfig")
}
