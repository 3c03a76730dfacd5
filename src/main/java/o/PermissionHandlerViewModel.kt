package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The welcome screen's state: once a user has signed in (or signed up) it says whether the app
 * goes on to onboarding or to the main screen.
 */
class PermissionHandlerViewModel(
    private val authService: AuthService,
    private val onboardingCompleted: CardRepository2,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    sealed class PermissionState {
        object ShowOnboarding : PermissionState()
        object ResetOnboarding : PermissionState()
        object Pending : PermissionState()
        object None : PermissionState()
    }

    private val permissionState = MutableLiveData<PermissionState>(PermissionState.None)

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        kotlinx.coroutines.flow.combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    fun state(): LiveData<PermissionState> = permissionState

    /** Called when the sign-in or sign-up flow returns. */
    fun refreshState() {
        launchSafely {
            permissionState.postValue(
                when {
                    !authService.hasValidToken() -> PermissionState.None
                    !onboardingCompleted.fetch(Unit) -> PermissionState.ShowOnboarding
                    else -> PermissionState.Pending
                }
            )
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        logAnalyticsEvent(event, event.params)
    }
}
