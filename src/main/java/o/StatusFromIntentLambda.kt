/*
 * Acts as a two-string function that builds a payment-method option whose single payload page
 * carries the first string as account id and the hashed second string as amount.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel

/** Builds a [PaymentOption] entry for the given payment method from the two string arguments. */
internal class StatusFromIntentLambda(
    private val payment: PaymentMethodModel,
    private val intent: PaymentViewModel,
) : (String, String) -> PaymentOption {
    /**
     * The title string is resolved through the view model's context on every call, so each invoke
     * builds fresh objects.
     */
    override fun invoke(merchant: String, amount: String): PaymentOption =
        PaymentOption(
            mode = PaymentOptionType.PAYMENT_METHOD,
            paymentMode = payment.paymentMethodType,
            payload = ResultList().apply {
                setContent(
                    PageContent(
                        accountId = merchant,
                        title = intent.context.getString(StringKeys.Strings.paymentMethodTitle),
                        amountMinor = StringHasher.hash(amount),
                    ),
                )
            },
        )
}
