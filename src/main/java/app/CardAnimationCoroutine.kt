/*
 * Triggers the card animation with the current card data, then publishes Unit to mark it
 * triggered; without data it does nothing.
 */
package app

internal class CardAnimationCoroutine(private val listener: CardDetailsController) {
    suspend fun runSuspend() {
        val data = listener.cardData.value ?: return
        listener.cardAnimation.trigger(data)
        listener.cardAnimationTriggered.value = Unit
    }
}
