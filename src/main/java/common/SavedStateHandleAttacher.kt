/*
 * Creates and attaches saved-state handle controllers for view models and schedules an
 * OnRecreation callback on the registry once the lifecycle allows it. create restores the state
 * for a key, builds and attaches the controller, then schedules the callback; attachIfNeeded does
 * the same for a view model's tagged controller that is not yet attached. After recreation,
 * OnRecreation passes every view model in the owner's store through attachIfNeeded and reschedules
 * itself while the store has keys.
 */
package common

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandleController
import androidx.savedstate.SavedStateRegistry

object SavedStateHandleAttacher {

    private const val TAG = "androidx.lifecycle.savedstate.vm.tag"

    private fun registerWhenStarted(registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val currentState = lifecycle.currentState
        // INITIALIZED, or STARTED and above, register at once; any other state, such as CREATED,
        // waits for the next ON_START instead.
        if (currentState === Lifecycle.State.INITIALIZED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.runOnNextRecreation(OnRecreation::class.java)
        } else {
            lifecycle.addObserver(object : StateEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event === Lifecycle.Event.ON_START) {
                        // The observer removes itself so that a later ON_START does not register
                        // the callback again.
                        lifecycle.removeObserver(this)
                        registry.runOnNextRecreation(OnRecreation::class.java)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun create(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String?,
        defaultArgs: Bundle?
    ): SavedStateHandleController {
        // key!! throws on a null key before any state is consumed.
        val restoredState = registry.consumeRestoredStateForKey(key!!)
        val handle = StateHandle.restore(restoredState, defaultArgs)
        val controller = SavedStateHandleController(key, handle)
        controller.attachToLifecycle(registry, lifecycle)
        registerWhenStarted(registry, lifecycle)
        return controller
    }

    @JvmStatic
    fun attachIfNeeded(
        names: StoredViewModel,
        registry: SavedStateRegistry,
        lifecycle: Lifecycle
    ) {
        val controller = names.getTag(TAG) as SavedStateHandleController?
        if (controller == null || controller.isAttached) {
            // A view model with no tagged controller, or with one already attached, is left as it
            // is.
            return
        }

        controller.attachToLifecycle(registry, lifecycle)
        registerWhenStarted(registry, lifecycle)
    }

    class OnRecreation : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateOwner) {
            if (owner !is ViewModelStoreProvider) {
                throw IllegalStateException(
                    "Internal error: OnRecreation should be registered only on components " +
                            "that implement ViewModelStoreOwner"
                )
            }
            val viewModelStore = (owner as ViewModelStoreProvider).viewModelStore
            val savedStateRegistry = owner.savedStateRegistry

            viewModelStore.keys().forEach { key ->
                val viewModel = viewModelStore.get(key)!!
                attachIfNeeded(viewModel, savedStateRegistry, owner.lifecycle)
            }

            // Reschedules only when the store holds view models; with an empty store no further
            // callback is queued from here.
            if (viewModelStore.keys().isNotEmpty()) {
                savedStateRegistry.runOnNextRecreation(OnRecreation::class.java)
            }
        }
    }
}
