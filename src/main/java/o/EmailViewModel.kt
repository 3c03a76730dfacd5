/*
 * Validates an email string and then runs a locale load for it, publishing the outcome to
 * observers through a LiveData.
 */
package o

import androidx.lifecycle.LiveData

class EmailViewModel(
    credentialCheck: SettingValidator,
    private val requirementLoader: LocationRequirementLoader,
    statsReporting: GeofenceTransition,
    statsLauncher: AccountInfo
) : ChangeTracker(credentialCheck, statsReporting, statsLauncher) {

    /**
     * Private mutable holder; only this class writes it, and observers read it through state.
     */
    private val mutableState = StateLiveData<EmailState>()
    val state: LiveData<EmailState> = mutableState

    fun loadEmail(email: String) {
        // The two checks run in order, and a false result from either returns before any state is
        // emitted.
        if (!checkPassword(CredentialType.EMAIL, email, ResourceIds.Raw.emailFieldError)) return
        if (!checkName(email, ResourceIds.Raw.emailCheckError)) return
        // Any failure while loading is reported as an error state
        launchSafely(onError = { mutableState.update(EmailState.Error); it }) {
            requirementLoader.loadLocale(email)
            // Reached only when loadLocale returns without throwing, so Success never follows a
            // failed load.
            mutableState.update(EmailState.Success)
        }
    }
}
