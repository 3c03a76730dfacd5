package o

import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The [CoroutineScope] tied to this [BaseViewModel], created once and kept as a tag.
 *
 * This scope is bound to [Dispatchers.Main]
 */
val BaseViewModel.viewModelScope: CoroutineScope
    // lifecycle's own viewModelScope keeps the scope (SupervisorJob + Dispatchers.Main.immediate)
    // under its JOB_KEY tag; the tag accessors are package-private to androidx.lifecycle.
    get() = lifecycleViewModelScope
