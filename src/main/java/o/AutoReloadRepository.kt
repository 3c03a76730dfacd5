package o

/** Checks whether the app should update the session state and calls back when it should. */
interface AutoReloadRepository {
    suspend fun reload(onShouldUpdate: () -> Unit)
}
