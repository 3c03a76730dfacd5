/*
 * Turns an auto-reload challenge request into a possibility result. With an auto-reload profile,
 * the repository computes the result from card and profile. Without one, the card is fetched and
 * wrapped with both other fields null.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO

class AutoReloadChallengeLoader(private val repository: CardRepository) : Fetchable<AutoReloadChallengeRequest, AutoReloadChallengePossibilityDTO> {
    override suspend fun fetch(key: AutoReloadChallengeRequest): AutoReloadChallengePossibilityDTO {
        return if (key.hasAutoReloadProfile()) {
            val card = key.card()
            // Throws IllegalArgumentException if autoReloadProfile returns null even though
            // hasAutoReloadProfile returned true.
            val wallet = requireNotNull(key.autoReloadProfile())
            repository.getChallengePossibility(card, wallet)
        } else {
            val card = key.card()
            val challenges = repository.fetchCard(card)
            AutoReloadChallengePossibilityDTO(null, null, challenges.card())
        }
    }

}
