/*
 * Confirms a challenge through the interval's orders, then sends the resulting order along with
 * the given tenders.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.OrderPricingViewModel as TimeInterval

suspend fun submitChallenge(interval: TimeInterval, challengeConfirmation: ChallengeConfirmationDTO, tenders: TendersDTO) {
    val submitOrder: SubmitOrderDTO = interval.orders.confirmChallenge(challengeConfirmation)
    // Must follow confirmation, because the order sent is the one confirmChallenge returned.
    interval.sendOrder(submitOrder, tenders)
}
