/*
 * Declares a suspending call that confirms a challenge with a nullable access token and returns
 * nothing.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO

interface ChallengeConfirmationService {
    suspend fun confirmChallenge(accessToken: String?, body: ChallengeConfirmationDTO): Unit
}
