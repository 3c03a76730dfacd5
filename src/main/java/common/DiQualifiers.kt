package common

import org.koin.core.qualifier.named

/** Koin names of the payment screens' values. */
object DiQualifiers {
    /** The analytics logger of the checkout steps. */
    fun checkoutLogger() = named("checkoutLogger")

    /** The URL the hosted payment page returns to with its result. */
    fun paymentResultUrl() = named("paymentResultUrl")
}
