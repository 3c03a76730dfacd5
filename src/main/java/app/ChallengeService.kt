package app

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO

/** Sends the outcome of a payment challenge and gets back the submitted order. */
interface ChallengeService {
    suspend fun confirm(param: ChallengeConfirmationDTO): SubmitOrderDTO
}
