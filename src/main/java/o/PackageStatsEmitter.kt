/*
 * Chooses one reload action for a total: emits a reload event or asks the controller to refresh,
 * then stops.
 */
package o

internal class PackageStatsEmitter(private val intent: PaymentMethodsController, private val total: Double) {
    suspend fun emit() {
        if (intent.hasMatchingCard() && !intent.isReloadNeeded(total)) return
        // Below the threshold, no selected method emits Secondary, otherwise Tertiary.
        if (intent.isBelowThreshold(total)) {
            if (intent.getSelectedPaymentMethod() == null) {
                intent.getReloadEvents().emit(ReloadEvent.Secondary)
                return
            } else {
                intent.getReloadEvents().emit(ReloadEvent.Tertiary)
                return
            }
        } else if (intent.getSelectedResult()?.getDragMode()
            == DragMode.KNET) {
            refresh()
            return
        } else if (intent.hasMatchingCard()) {
            refresh()
            return
        } else {
            // Reached only when no card matches and the selection is not KNET.
            intent.getReloadEvents().emit(ReloadEvent.Tertiary)
        }
    }

    private fun refresh() {
        intent.refreshReload(null, total)
    }
}
