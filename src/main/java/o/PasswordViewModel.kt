/*
 * Checks a submitted password and, if it passes, loads a profile with it, reporting success or a
 * repository failure as state events exposed through state.
 */
package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException

class PasswordViewModel(
    private val delegate: DelegatingHandler,
    navigationStore: SettingValidator,
    receivedTransition: GeofenceTransition,
    accountInfo: AccountInfo
) : ChangeTracker(navigationStore, receivedTransition, accountInfo) {

    private val mutableState = EventLiveData<SealedMarker>()
    /**
     * Observers get a read-only view, so only this class can emit.
     */
    val state: LiveData<SealedMarker> = mutableState

    fun submitPassword(password: String) {
        // A rejected password returns before any launch, so no profile load is attempted.
        if (!checkPassword(CredentialType.PASSWORD, password, ResourceIds.StringKeys.passwordError)) return

        // Repository failures become the error state; other failures are passed on unhandled
        launchSafely(
            onError = {
                when (it) {
                    is RepositoryException -> {
                        mutableState.emit(SealedMarker.AltSingleton); null
                    }
                    else -> it
                }
            }
        ) {
            delegate.loadProfile(password)
            // Runs only when loadProfile returns without throwing.
            mutableState.emit(SealedMarker.DefaultSingleton)
        }
    }
}
