/*
 * Suspend action that requests reload payment data, submits it with the card id through
 * getPoiListener, and reports the returned card balance through onBalanceLoaded.
 */
package o

import com.google.android.gms.wallet.PaymentData

internal class PaymentDataLambda(
    private val intent: CardReloadViewModel,
    private val cardId: String,
    private val amount: Double,
    private val paymentData: PaymentData?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When requestPaymentData returns null, nothing is submitted and no balance is reported.
        intent.requestPaymentData(cardId, amount, paymentData)?.let {
            intent.onBalanceLoaded(
                intent.getPoiListener.submit(
                    IntermediateMCCDisclaimer(
                        storeId = cardId,
                        reloadPaymentVO = it
                    )
                ).cardBalance
            )
        }
    }
}
