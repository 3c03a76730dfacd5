/*
 * Hands a challenge confirmation through the Fetchable interface straight to the card repository
 * and returns its ChallengeResult unchanged.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO

class ChallengeConfirmer(private val cardRepository: CardRepository) : Fetchable<Any?, ChallengeResult> {

    override fun start() = Fetchable.register(this)

    /**
     * Params that are null or not a ChallengeConfirmationDTO throw at the cast.
     */
    override suspend fun fetch(params: Any?) = confirm(params as ChallengeConfirmationDTO)

    suspend fun confirm(confirmation: ChallengeConfirmationDTO): ChallengeResult =
        cardRepository.confirmChallenge(confirmation)
}
