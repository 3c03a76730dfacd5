/*
 * Turns a list of payment method value objects into display models, one per input in the same
 * order. Each card label comes from the R.string.SearchView resource formatted with the card's
 * last four digits.
 */
package o

import android.content.Context
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

internal class PaymentMethodModelMapper(
    private val context: Context
) : ChargingStateSubscriber {

    /**
     * Always returns a new mutable list, which is empty when the input is empty.
     */
    override fun toPaymentMethodModels(paymentMethods: List<PaymentMethod>): MutableList<PaymentMethodModel> =
        arrayListOf<PaymentMethodModel>().apply {
            paymentMethods.forEach {
                // The same value fills both the formatted label and accountNumberLastFour.
                val lastFour = it.cardLast4Digits

                add(
                    PaymentMethodModel(
                        cardDisplayString = context.getString(R.string.SearchView, lastFour),
                        paymentMethodId = it.paymentMethodId,
                        paymentMethodType = it.paymentType,
                        accountNumberLastFour = lastFour,
                        fullName = it.fullName
                    )
                )
            }
        }
}
