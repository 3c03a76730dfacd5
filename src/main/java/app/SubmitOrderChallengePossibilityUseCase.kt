/*
 * Gets a challenge possibility result for a cart from the repository, through either the generic
 * fetch entry or the typed submitChallenge call.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO

class SubmitOrderChallengePossibilityUseCase(private val repository: Repository):Fetchable {

    override suspend fun fetch(input:Any?):Any?{
       // The cast is non-nullable, so a null input or any other type throws here.
       return submitChallenge(input as ChallengeInput)
    }

    suspend fun submitChallenge(submitOrderChallengePossibilityDTO: ChallengeInput): SubmitOrderChallengePossibilityDTO {
        return this.repository.loadNutrition(submitOrderChallengePossibilityDTO.cartId, submitOrderChallengePossibilityDTO.cart)
    }

    data class SubmitOrderUseCaseParams(val storeNumber: String, val orderToken: String, val tenders: TendersDTO ) {
    }

}
