/*
 * Removes one LiveData source from a MediatorLiveData, on the main thread, at most once.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as LiveDataMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EmittedLiveDataSource(
    private val owner: LiveDataMediator<*>,
    private val liveData: LiveData<*>,
) : DisposableHandle {

    /**
     * Only read and written inside `removeObserver`, which both callers run on the main
     * dispatcher, so it is never touched from two threads.
     */
    private var disposed = false

    /**
     * Suspends until the removal has finished, unlike `dispose`, which only schedules it.
     */
    suspend fun disposeNow() {
        withContext(Dispatchers.Main.immediate) {
            removeObserver()
        }
    }

    override fun dispose() {
        // Starts a fresh, untracked scope, so the removal cannot be cancelled or awaited. With
        // `immediate`, it runs synchronously when already on the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            removeObserver()
        }
    }

    private fun removeObserver() {
        if (!disposed) {
            owner.removeSource(liveData)
            disposed = true
        }
    }
}
