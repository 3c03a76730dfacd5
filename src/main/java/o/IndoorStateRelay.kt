/*
 * Runs a check in a background scope on request and calls back only when it returns true.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IndoorStateRelay(
    private val context : NewSessionCheck,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
): AutoReloadRepository {

    override suspend fun reload(onShouldUpdate: () -> Unit) {
        // Reload returns at once; the callback runs later on a Default thread, and SupervisorJob
        // keeps one failure from cancelling other reloads.
        scope.launch {
            if (context.fetch(Unit)) {
                onShouldUpdate()
            }
        }
    }
}
