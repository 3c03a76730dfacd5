/*
 * Adapts the card repository's auto-reload challenge lookup to the Fetchable interface by
 * unpacking an AutoReloadRequest into the link, session id and amount that the repository call
 * takes.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO

class AutoReloadChallengeFetcher(private val cardRepository: CardRepository) : Fetchable<Any?, AutoReloadChallengePossibilityDTO> {

    override fun start() = Fetchable.register(this)

    /**
     * The untyped params are cast, so any value that is not an AutoReloadRequest, null included,
     * makes the call throw.
     */
    override suspend fun fetch(params: Any?) = fetchChallenge(params as AutoReloadRequest)

    suspend fun fetchChallenge(dto: AutoReloadRequest): AutoReloadChallengePossibilityDTO =
        cardRepository.getAutoReloadChallenge(
            hrefUrl = dto.getHrefUrl(),
            sessionId = dto.getSessionId(),
            amount = dto.getAmount(),
        )
}
