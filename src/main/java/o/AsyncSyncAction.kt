/*
 * Extends ChangeTracker with a suspend step that passes a refresh token and user id to
 * SyncRepository.handleSignIn, and a separate call that marks local data active.
 */
package o

open class AsyncSyncAction(
  private val syncRepository: SyncRepository,
  private val localDataSource: LocalDataSource,
  close: SettingValidator,
  accountInfo: AccountInfo,
  transition: GeofenceTransition,
) : ChangeTracker(close, transition, accountInfo) {

  protected suspend fun performSync(
    refreshToken: String,
    userId: String
  ) {
    syncRepository.handleSignIn(SyncRepository.Credentials(refreshToken, userId))
  }


  fun activate(){

    localDataSource.setActive(true)
  }
}
