package o

/**
 * Decides whether a refresh should run now, given whether one was requested and the last status.
 */
interface RefreshPolicy {
    fun shouldRefresh(refreshRequested: Boolean, newStatus: RefreshStatus): Boolean
}
