package common

import org.koin.core.qualifier.named

/** Koin names of the card payment values. */
object PaymentQualifiers {
    /** The payment provider's client key. */
    fun clientKeyQualifier() = named("paymentClientKey")
}
