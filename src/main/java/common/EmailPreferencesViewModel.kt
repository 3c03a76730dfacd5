package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel
import shared.EmailPreferences
import shared.ProfileRepository
import java.util.Locale

/** The email screen's choice: general mail, personalised mail and the mail language ([cursor], an ISO code). */
data class EmailPreferenceState(val enabled: Boolean, val pushEnabled: Boolean, val cursor: String?)

sealed class EmailPreferenceEvent {
    /** Saved with every consent withdrawn: the user is told they are unsubscribed. */
    object ShowDialog : EmailPreferenceEvent()

    /** Saved: the screen closes. */
    object Close : EmailPreferenceEvent()
}

/** Loads the user's email consents (GET v1/me) and saves the changed ones (PUT v1/preferences/email). */
class EmailPreferencesViewModel(
    private val profileRepository: ProfileRepository,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    private val states = MutableLiveData<EmailPreferenceState>()
    private val events = MutableLiveData<EmailPreferenceEvent>()
    private var email: String = ""

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    val preferenceStates: LiveData<EmailPreferenceState> = states
    val preferenceEvents: LiveData<EmailPreferenceEvent> = events

    init {
        launchWithProgress {
            val user = profileRepository.fetchUser()
            email = user.email
            states.postValue(
                EmailPreferenceState(
                    user.generalEmailCommunicationRequired,
                    user.personalizedEmailCommunicationRequired,
                    user.preferredCulture
                )
            )
        }
    }

    fun save(state: EmailPreferenceState) {
        launchWithProgress {
            val language = state.cursor ?: Locale.getDefault().language
            val saved = profileRepository.updateEmailPreferences(
                email, language, EmailPreferences(state.enabled, state.pushEnabled, state.cursor)
            )
            val unsubscribed = !saved.enabled() && !saved.isEnabled()
            events.postValue(if (unsubscribed) EmailPreferenceEvent.ShowDialog else EmailPreferenceEvent.Close)
        }
    }
}
