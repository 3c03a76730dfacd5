package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO

class ChallengeConfirmationFetcher(private val state: WalletObjectsConstants.State) : Fetchable {
    suspend fun handleConfirmation(
        challengeDTO: ChallengeConfirmationDTO?
    ) {
        state.onChallengeConfirmation(challengeDTO)
    }

    override suspend fun fetch(arguments: Any?) {
        // A non-null argument of any other type throws ClassCastException; null is passed through.
        handleConfirmation(arguments as ChallengeConfirmationDTO?)
    }

    override fun dispose() {
        super.dispose()
    }
}
