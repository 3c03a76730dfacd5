/*
 * Submits a reload payment for a card through getPoiListener, then either reports the resulting
 * card balance or publishes the returned required action to getRequiredActionFlow.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO

internal class ReloadChallengeLambda(
    private val intent: CardReloadViewModel,
    private val cardId: String,
    private val reloadPaymentVO: ReloadPaymentDTO
) : suspend () -> Unit {
    override suspend fun invoke() {
        val paymentChallenge = intent.getPoiListener
            .submit(
                IntermediateMCCDisclaimer(
                    storeId = cardId,
                    reloadPaymentVO = reloadPaymentVO
                )
            )

        if (paymentChallenge.requiredAction == null) {
            intent.onBalanceLoaded(paymentChallenge.cardBalance)
        } else {
            // Publishes a copy whose returnUrl and currency come from the submitted payment, and
            // no balance is reported on this branch.
            intent.getRequiredActionFlow.value = paymentChallenge.requiredAction!!.copy(
                returnUrl = reloadPaymentVO.redirectUrl,
                currency = reloadPaymentVO.currency
            )
        }
    }
}
