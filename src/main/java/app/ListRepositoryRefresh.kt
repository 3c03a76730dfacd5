/*
 * Refreshes the owner's data only when its refresh check reports that a refresh is needed.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal class ListRepositoryRefresh(
    private val owner: ListRepository
) {
    suspend operator fun CoroutineScope.invoke() {
        // Failures are caught and dropped
        runCatching {
            with(owner) {
                refreshCheck().run {
                    // A false result skips the refresh, so the owner's data stays as it is.
                    if (check())
                        refresh()
                }
            }
        }
    }
}
