package com.jaldara.emea.order.revieworder

import kotlin.Pair
import common.PaymentAction
import common.PaymentCardRecognitionResult
import common.PaymentEventMapper
import common.ResultType
import common.ValueObserver

/**
 * Observer for recognition results. A completed result is mapped, with the name of the
 * result type and the selected id, to a payment event that is handed to the presenter.
 */
internal class PaymentCardRecognitionObserver(
    private val pair: Pair<String, ResultType>,
    private val fragment: PaymentOptionsBottomSheetFragment
) : ValueObserver {

    override fun onChanged(t: Any?) {
        // This unchecked cast throws ClassCastException for null or any value that is not a
        // PaymentCardRecognitionResult.
        val intent = t as PaymentCardRecognitionResult
        handleIntent(intent)
    }

    fun handleIntent(intent: PaymentCardRecognitionResult) {
        when (intent) {
            is PaymentCardRecognitionResult.Completed -> {
                val paymentEvent = PaymentEventMapper.toPaymentEvent(
                    intent,
                    pair.second.name,
                    PaymentOptionsBottomSheetFragment.getPaymentAdapter(fragment).selectedId
                )
                val action = PaymentAction.Confirm.WithEvent(paymentEvent)
                fragment.presenter.showChallenge(action)
            }
            else -> {
                // other results are ignored
            }
        }
    }
}
