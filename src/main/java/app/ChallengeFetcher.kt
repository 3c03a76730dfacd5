/*
 * Adapts ChallengeService to the Fetchable interface, turning a challenge confirmation into the
 * submitted order.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import o.Fetchable

class ChallengeFetcher(
    private val service: ChallengeService
) : Fetchable<ChallengeConfirmationDTO, SubmitOrderDTO> {

    /**
     * Suspends until the service call returns; any exception passes straight to the caller.
     */
    override suspend fun fetch(param: ChallengeConfirmationDTO): SubmitOrderDTO {
        return service.confirm(param)
    }
}
