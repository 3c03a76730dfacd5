/*
 * Looks up the reload-challenge possibility for the callback's key and payment. When no challenge
 * comes back, it refreshes the card balance for that key before returning the looked-up result.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO

class PoiFetcher(private val source: ReloadChallengeSource, private val fetcher: CardBalanceRefresher) :
    Fetchable<GoogleMap.CancelableCallback, ReloadChallengePossibilityDTO> {
    override suspend fun fetch(param: GoogleMap.CancelableCallback): ReloadChallengePossibilityDTO {
        val reloadChallengePossibility = source.fetch(param.key(), param.payment())
        if (reloadChallengePossibility.challenge == null) {
            fetcher.fetch(param.key())
        }
        return reloadChallengePossibility
    }
}
