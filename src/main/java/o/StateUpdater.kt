package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the current id from [owner], builds the state string from it and
 * passes that string to [state] on the main thread.
 */
class StateUpdater(
    private val owner: StateOwner,
    private val state: (String) -> Unit
) {

    /**
     * Fetches the id, builds the state string and hands it to [state].
     */
    suspend fun update() {
        // Throws NullPointerException when the value is null; it is read on the caller's context,
        // before switching.
        val exId = owner.getActivities().value!!

        // Switch to main thread and pass the result of buildState
        withContext(Dispatchers.Main) {
            // buildState runs on the main thread too, inside the switched context.
            state(owner.buildState(exId))
        }
    }
}
