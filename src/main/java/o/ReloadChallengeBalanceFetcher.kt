/*
 * Requests a reload challenge for a session; when none comes back, it asks the balance service
 * about the card named in the response, which is returned in every case.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO

class ReloadChallengeBalanceFetcher(
    private val sessionClient: ReloadChallengeService,
    private val balanceClient: CardBalanceService,
) : AsyncAction<ReloadChallengeRequest, ReloadChallengePossibilityDTO> {

    override suspend fun fetch(initParams: ReloadChallengeRequest): ReloadChallengePossibilityDTO {

        val sessionId = initParams.getSessionId()
        val deviceInfo = initParams.getData()

        val sessionData = sessionClient.requestReloadChallenge(sessionId, deviceInfo)

        // A present challenge ends the call before any balance request.
        if (sessionData.getChallenge() != null) {
            return sessionData
        }

        // A missing card balance or card number also skips the balance request.
        val card = sessionData.getCardBalance() ?: return sessionData
        val cardNumber = card.getCardNumber() ?: return sessionData

        balanceClient.fetchBalance(cardNumber)

        return sessionData
    }

}
