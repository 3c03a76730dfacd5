package o

open class AsyncSyncAction(
  private val syncRepository: SyncRepository,
  private val localDataSource: LocalDataSource,
  close: onInfoWindowClose,
  accountInfo: AccountInfo,
  transition: Geofence.GeofenceTransition,
) : ChangeTracker(close, transition, accountInfo) {

  protected suspend fun performSync(
    refreshToken: String,
    userId: String
  ) {
    // Suspends until handleSignIn completes; both values go in unchanged.
    syncRepository.handleSignIn(SyncRepository.SyncRequest(refreshToken, userId))
  }


  /**
   * Only marks local data active; no sync starts.
   */
  fun activate(){

    localDataSource.setActive(true)
  }
}
