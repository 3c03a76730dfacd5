/*
 * Keeps the shared UpdateState in step with the repository's location flow. Each filtered location
 * is handed to a new StoreStateUpdater. Because collectLatest is used, an update still running is
 * cancelled when a newer location arrives, so only the latest position finishes.
 */
package o

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class LocationWatcher(
    private val scope: CoroutineScope,
    private val repo: StoresRepository,
    private val flow: MutableStateFlow<UpdateState>,
    private val listener: Ref.ObjectRef<(suspend () -> Unit)?> = Ref.ObjectRef()
) {
    suspend operator fun invoke() {
        try {
            val locations = LocationFlowMapper(repo.locationBuilder.locationFlow())
            locations.collectLatest { StoreStateUpdater(flow, repo).update(it) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled scope ends this coroutine instead of
            // reaching the listener or the log.
            if (e is CancellationException) throw e
            // Without a listener the failure is logged: a rethrow here would crash the app.
            listener.element?.invoke() ?: Log.e("LocationWatcher", "Store updates stopped", e)
        }
    }
}
