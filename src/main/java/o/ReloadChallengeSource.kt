package o

import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO

/** Asks whether card [key] may be reloaded with [payment]: the answer holds a challenge or the card's balance. */
interface ReloadChallengeSource {
    suspend fun fetch(key: String, payment: ReloadPaymentDTO): ReloadChallengePossibilityDTO
}
