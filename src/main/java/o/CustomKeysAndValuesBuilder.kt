/*
 * Keeps a CustomKeysAndValuesState in a StateFlow and relays it to listeners from a coroutine on
 * the given dispatcher, which defaults to Main. emit stores a value, and the collector started in
 * init passes it to each listener in list order.
 */
package o

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomKeysAndValuesBuilder @JvmOverloads constructor(
    initialState: CustomKeysAndValuesState,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private val mutableState: MutableStateFlow<CustomKeysAndValuesState> = MutableStateFlow(initialState)

    val state: StateFlow<CustomKeysAndValuesState> = mutableState

    val listeners: List<CustomKeysAndValues> = CopyOnWriteArrayList()
    private var emitted = false

    init {
        // Values equal to the initial state are skipped until another value has been forwarded.
        scope.launch {
            state.collect {
                // With initial A, emitting A again is skipped, emitting B reaches listeners and
                // sets emitted, and a later A is then forwarded too.
                if (emitted || it != initialState) {
                    listeners.forEach {listener -> listener.onUpdate(it) }
                    emitted = true
                }
            }
        }
    }

    fun emit(newState: CustomKeysAndValuesState) {
        // A MutableStateFlow accepts every value, but it keeps only the latest one and drops a
        // value equal to the current one, so quick or repeated emits can go undelivered.
        mutableState.tryEmit(newState)
    }
}
