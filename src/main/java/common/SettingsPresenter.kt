package common

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.PasscodeManager
import o.PrefsStore
import o.ScopedViewModel
import shared.ProfileRepository

/** The settings menu: who is signed in (GET v1/me), whether a passcode is set, and the stored push choice. */
class SettingsPresenter(
    private val application: Application,
    private val profileRepository: ProfileRepository,
    private val passcodeManager: PasscodeManager,
    private val appStore: PrefsStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val registration = MutableLiveData<String>()
    private val passcode = MutableLiveData<String>()
    private val errors = MutableLiveData<String>()
    private val push = MutableLiveData<Boolean>()
    private val passwordChangeable = MutableLiveData<Boolean>()

    val registrationText: LiveData<String> = registration
    val passcodeText: LiveData<String> = passcode
    val messages: LiveData<String> = errors
    val pushState: LiveData<Boolean> = push
    val changePasswordVisible: LiveData<Boolean> = passwordChangeable

    fun loadSettings() {
        // No stored passcode matches the empty input, so a passcode is set when that check fails.
        val passcodeSet = !passcodeManager.checkPasscode("")
        passcode.value =
            application.getString(if (passcodeSet) R.string.settings_on else R.string.settings_off)
        push.value = appStore.getValue(KEY_PUSH) != "false"
        launchWithProgress(errorCall = { errors.postValue(it.message.orEmpty()); null }) {
            val user = profileRepository.fetchUser()
            registration.postValue(application.getString(R.string.settings_registered_as, user.email))
            // Only a signed-in account with an email has a password to change.
            passwordChangeable.postValue(user.email.isNotEmpty())
        }
    }

    fun setPushEnabled(enabled: Boolean) {
        appStore.putValue(KEY_PUSH, enabled.toString())
    }

    private companion object {
        const val KEY_PUSH = "push_enabled"
    }
}
