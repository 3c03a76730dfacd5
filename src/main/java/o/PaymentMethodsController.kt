package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card

/**
 * Turns what the checkout can pay with into [PaymentOption]s: each card, each stored payment
 * method (null when a method gives no option), the wallet, Google Pay and the closing entries.
 */
interface PaymentMethodsController {
    fun getCardResult(card: Card): PaymentOption

    fun getPaymentResult(paymentMethod: PaymentMethodModel): PaymentOption?

    fun getWalletResult(): PaymentOption

    fun getGooglePayResult(): PaymentOption

    fun getAllResults(): List<PaymentOption>
}
