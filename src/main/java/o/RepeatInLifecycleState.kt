package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [fragment] reaches [state], cancelling it when the fragment drops below; returns once the fragment is destroyed. */
suspend fun repeatInLifecycleState(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    fragment.repeatOnLifecycle(state, block)
