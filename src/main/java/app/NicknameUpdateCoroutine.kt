/*
 * Updates the current card's nickname only when the new nickname is non-empty and differs from the
 * stored one.
 */
package app

import notifications.CardFeature.UpdateCardNicknameUseCase

internal class NicknameUpdateCoroutine(
    private val listener: CardDetailsController,
    private val nickname: String,
) {
    suspend fun runSuspend() {
        // Any failure of the update is passed on to the caller
        runCatching {
            // With no card data loaded, nothing is updated and no error is raised.
            listener.cardData.value?.let { data ->
                if (nickname.isNotEmpty() && nickname != data.nickname) {
                    // A null card id is sent as an empty string.
                    listener.updateNickname.execute(UpdateCardNicknameUseCase.CardNicknameParam(data.id ?: "", nickname))
                }
            }
        }.getOrThrow()
    }
}
