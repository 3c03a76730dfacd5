/*
 * Plain value pairing a payment method's name with its payment type.
 */
package o

data class PaymentMethod(
    val name: String,
    val paymentType: String
)
