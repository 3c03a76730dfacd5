/*
 * Validates a registration form, enriches it with device and app details, and sends it to the
 * requirement repository, publishing the outcome as LiveData. submit runs isFormValid first and
 * stops on failure; otherwise it goes to resetState or signUp. signUp calls fillDefaults inside
 * launchWithProgress before fetching. Outcomes go into stateHolder, which is exposed read-only
 * through state, while resetState notifies observers through ticker. An analytics event is logged
 * for each outcome: verification required, success after performSync, or failure.
 */
package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData

class SignUpViewModel internal constructor(private val context: Context, private val requirementRepository: RequirementRepository, syncRepository: SyncRepository, localDataSource: LocalDataSource, closeHandler: SettingValidator, baseDependency: GeofenceTransition, private val cameraPositionHolder: CameraPositionHolder, accountInfo: AccountInfo) : AsyncSyncAction(syncRepository, localDataSource, closeHandler, accountInfo, baseDependency) {

    /**
     * Private mutable holder; outside code observes it only through state.
     */
    private val stateHolder: StateLiveData<SignInResult> = StateLiveData()
    /**
     * The getter reads stateView on every access, so it works even though stateView is declared
     * after it.
     */
    val state: LiveData<SignInResult>
        get() = stateView
    private val stateView: LiveData<SignInResult> = stateHolder
    private val trigger = EventLiveData<Unit>()
    val ticker: LiveData<Unit> = trigger

    private var busy = false

    fun submit(signInInfo: RegistrationForm) {
        // An invalid form returns here without any state update or event.
        if (!isFormValid(signInInfo)) return
        if (isMissingData(signInInfo)) {
            resetState()
            return
        }
        signUp(signInInfo)
    }

    private fun isMissingData(signInInfo: RegistrationForm): Boolean {
        return false
    }

    private fun resetState() {
        busy = true
        // Observers of ticker receive a Unit event; no form data goes with it.
        trigger.emit(Unit)
    }

    private fun signUp(signInInfo: RegistrationForm) {
        launchWithProgress {
            val signUpInfo = fillDefaults(signInInfo)
            // runCatching turns any exception from fetchRequirement into a failed Result, so
            // exactly one of the success branch and the failure block below runs.
            val result = kotlin.runCatching {
                requirementRepository.fetchRequirement(signUpInfo)
            }
            if (result.isSuccess) {
                // Comparing with true makes a null flag behave like false, so a response without
                // it takes the sync path.
                if (result.getOrThrow().requiresAccountVerification == true) {
                    logAnalyticsEvent(AnalyticsEvent.SIGN_UP_VERIFICATION)
                    stateHolder.update(SignInResult.Loading)
                } else {
                    // Null credentials are passed to performSync as empty strings.
                    val email = signUpInfo.email.orEmpty()
                    val password = signUpInfo.password.orEmpty()
                    performSync(email, password)
                    logAnalyticsEvent(AnalyticsEvent.SIGN_UP_SUCCESS)
                    stateHolder.update(SignInResult.Idle)
                }
            }
            // An exception with a null message is logged with an empty error parameter but still
            // published in full through SignInResult.Error.
            result.exceptionOrNull()?.let { exception ->
                logAnalyticsEvent(AnalyticsEvent.SIGN_UP_FAILED, listOf(AnalyticsParam.ERROR.param to exception.message.orEmpty()))
                stateHolder.update(SignInResult.Error(exception))
            }
        }
    }

    /**
     * Uses copy to set the push opt-in status, a source string resource and the installed
     * versionName (empty when null), then adjusts the card fields.
     */
    private fun fillDefaults(signInInfo: RegistrationForm): RegistrationForm {
        val source = context.getString(ResourceIds.StringKeys.signUpSource)
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

        val filledSignUpInfo = signInInfo.copy(
            pushOptIn = NotificationManagerCompat.from(context).areNotificationsEnabled(),
            source = source,
            appVersion = appVersion
        )

        // Card fields are kept only when card details are present; otherwise they are cleared and the flag is set.
        return if (filledSignUpInfo.hasCardDetails()) {
            // Passes back the card values the form already holds.
            filledSignUpInfo.withCardCredentials(
                cardHolderName = filledSignUpInfo.cardHolderName,
                cardNumber = filledSignUpInfo.cardNumber
            )
        } else {
            filledSignUpInfo.withCardCredentials(
                cardHolderName = null,
                cardNumber = null
            ).withFlag(
                innerFlag = true
            )
        }
    }

    /**
     * Each check is stored in its own val before the final condition, so every one runs even after
     * an earlier one fails. Only the email format and pattern checks can be skipped, by &&
     * short-circuiting.
     */
    private fun isFormValid(signInInfo: RegistrationForm): Boolean {
        val termsAreValid =
            validateChecked(SignUpField.TERMS, signInInfo.termsAccepted)

        val passwordIsValid = checkPassword(
            SignUpField.PASSWORD,
            signInInfo.password.orEmpty(),
            ResourceIds.StringKeys.passwordError
        )

        val passwordDoesNotIncludeEmail =
            checkAllCredentials(
                signInInfo.password.orEmpty()
            )

        val emailIsValid = checkPassword(
            SignUpField.EMAIL,
            signInInfo.email.orEmpty(),
            ResourceIds.StringKeys.emailError
        )

        // Example: if checkPassword rejects an empty email, this is false and neither
        // checkPasswordSetting nor checkName is called.
        val emailIsValidPattern = emailIsValid && checkPasswordSetting(
            SignUpField.EMAIL,
            signInInfo.email.orEmpty(),
            ResourceIds.StringKeys.emailFormatError
        ) && checkName(
            signInInfo.email.orEmpty(),
            ResourceIds.StringKeys.emailPatternError
        )

        val isValidLastName = checkPassword(
            SignUpField.LAST_NAME,
            signInInfo.lastName.orEmpty(),
            ResourceIds.StringKeys.lastNameError
        )

        val isValidFirstName = checkPassword(
            SignUpField.FIRST_NAME,
            signInInfo.firstName.orEmpty(),
            ResourceIds.StringKeys.firstNameError
        )

        val countryIsValid =
            checkPassword(
                SignUpField.COUNTRY,
                signInInfo.countryCode.orEmpty(),
                ResourceIds.StringKeys.countryError
            )

        val languageIsValid =
            checkPassword(
                SignUpField.EMAIL_LANGUAGE,
                signInInfo.emailLanguage.orEmpty(),
                ResourceIds.StringKeys.emailLanguageError
            )

        // The form is valid only when all eight results are true.
        if (languageIsValid && termsAreValid && passwordIsValid && passwordDoesNotIncludeEmail && emailIsValidPattern && isValidLastName && isValidFirstName && countryIsValid) {
            return true
        }
        return false
    }

}
