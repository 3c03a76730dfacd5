/*
 * Sends a reload request for the selected card, then publishes any required action with the
 * payment details, or else passes on the returned balance.
 */
package o

internal class ReloadStatusUpdater(private val owner: CardReloadViewModel) {

	suspend fun update() {
		val dto = CardReloadViewModel.getReloadPayment(owner)
		// Throws if sequenceSlotAlt or its cardId is null.
		val response = owner.reloadService().sendReload(ReloadRequest(
			owner.sequenceSlotAlt?.cardId()!!, dto))
		val requiredAction = response.getRequiredAction()
		if(requiredAction != null) {
			owner.cardReloadFlow.value = requiredAction.copy(paymentTokenType = dto.paymentTokenType, cvn = dto.cvn)
		} else {
			owner.onBalanceLoaded(response.cardBalance)
		}
	}
}
