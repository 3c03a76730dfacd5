/*
 * Runs a suspending remote call only when the feature is enabled, keeping the view model's loading
 * flag true while the call and its callbacks run.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class RemoteCallLambda(
    private val scopedViewModel: ScopedViewModel,
    private val feature: Feature,
    private val remoteCall: suspend () -> Unit,
    private val onComplete: () -> kotlin.Unit,
    private val onError: suspend (Throwable) -> kotlin.Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!scopedViewModel.isFeatureEnabled(feature)) {
            return
        }
        scopedViewModel.loadingFlow().value = true
        try {
            remoteCall()
            // Sits inside the try, so a throw from onComplete also reaches onError.
            onComplete()
        } catch (t: Throwable) {
            onError(t)
        } finally {
            scopedViewModel.loadingFlow().value = false
        }
    }
}
