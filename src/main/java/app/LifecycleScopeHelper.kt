/*
 * Gets or lazily creates a lifecycle's coroutine scope, reaching internal members through the
 * suppression; compare-and-set keeps concurrent first calls on one scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope as LifecycleScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns the coroutine scope bound to this lifecycle, creating and registering it on first use.
 */
fun Lifecycle.lifecycleScope(): LifecycleScope {
    while (true) {
        val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing !== null) {
            return existing
        }
        val newScope = LifecycleCoroutineScopeImpl(
            this,
            SupervisorJob() + Dispatchers.Main.immediate
        )
        // Only the winner registers its scope; a loser discards its own and loops to read the
        // stored one.
        if (internalScopeRef.compareAndSet(null, newScope)) {
            newScope.register()
            return newScope
        }
    }
}
