/*
 * Loads email preferences once at construction and saves edits through the data source, exposing
 * the results as UI flows. The init block fills emailPreferences, which emailPreferenceFlow hands
 * out before clearing it. updateEmailPreferences sets savedState from the save result. viewState
 * and screenState both return the same combined loading and events flow.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import o.ScopedViewModel as BaseGeofenceClient
import shared.EmailPreferences

class EmailPreferencesViewModel(
    private val dataSource: EmailPreferencesDataSource,
    getEmailPreferencesUseCase: GetEmailPreferencesUseCase,
    viewModelContext: GeofenceTransition,
    statsLauncher: StatsLauncher
) : BaseGeofenceClient(statsLauncher, viewModelContext) {

    private val requestFlow = combine(loadingFlow(), eventsFlow()) { z, t -> CurrentLocationRequest(z, t) }.toUiFlow()

    private val savedState = MutableStateFlow<EmailPreferencesState?>(null)

    private val emailPreferences = MutableStateFlow<EmailPreferences?>(null)

    /**
     * Each access builds a new flow. savedState starts null, so nothing is emitted until the first
     * save finishes.
     */
    val emailPreferenceState: UiFlow<EmailPreferencesState>
        get() = savedState.filterNotNull().toUiFlow()

    // Loaded preferences are handed out once, then cleared.
    val emailPreferenceFlow: UiFlow<EmailPreferences> = emailPreferences.onEach {
        // Clearing the value re-emits null through this same flow, and filterNotNull below drops
        // it.
        emailPreferences.value = null
    }.filterNotNull().toUiFlow()

    init {
        launchSafely {
            emailPreferences.value = getEmailPreferencesUseCase.execute(Unit)
        }
    }

    override val viewState: UiFlow<CurrentLocationRequest>
        get() = requestFlow

    fun screenState(): UiFlow<CurrentLocationRequest> {
        return requestFlow
    }

    fun updateEmailPreferences(prefs: EmailPreferences) {
        launchSafely {
            // A false save result maps to Idle; there is no separate failure state.
            if (dataSource.save(prefs)) {
                savedState.value = EmailPreferencesState.Saved
            } else {
                savedState.value = EmailPreferencesState.Idle
            }
        }
    }
}
