/*
 * Turns the store's callback-style confirmChallenge into a suspend call. fetch hands its argument
 * to handleConfirmation, which passes the raw continuation to the store.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChallengeConfirmationFetcher(private val state: PaymentMethodStore) : Fetchable<Any?, Unit> {
    suspend fun handleConfirmation(
        challengeDTO: ChallengeConfirmationDTO?
    ) {
        // Whatever confirmChallenge returns decides the outcome: the suspension marker suspends
        // until the store resumes the continuation, and any other value completes the call at
        // once.
        suspendCoroutineUninterceptedOrReturn<Unit> { state.confirmChallenge(challengeDTO, it) }
    }

    override suspend fun fetch(arguments: Any?) {
        // A null argument is allowed, but any non-null value that is not a
        // ChallengeConfirmationDTO throws ClassCastException.
        handleConfirmation(arguments as ChallengeConfirmationDTO?)
    }

    override fun refresh() {
        super.refresh()
    }
}
