/*
 * Applies a list position selection, except that picking an add-payment-method entry emits an
 * event instead of updating getPositionState.
 */
package o

internal class PositionSyncLambda(
    private val intent: CardReloadViewModel,
    private val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A single add-payment-method entry skips this check, so that lone entry is selected
        // instead of firing the event.
        if (intent.getResultsState.value.size > 1
            || intent.getResultsState.value.getOrNull(0)?.dragType?.let {
                it != DragAction.ADD_PAYMENT_METHOD
            }.isTrue()
        ) {
            if (intent.getResultsState.value.getOrNull(position)?.dragType
                == DragAction.ADD_PAYMENT_METHOD
            ) {
                // The add-payment-method entry only fires the event; the selected position stays as it is
                intent.getReloadEvents.emit(ReloadEvent.AddPaymentMethod)
                return
            }
        }

        if (intent.getPositionState.value != position) {
            intent.getPositionState.value = position
        }
    }
}
