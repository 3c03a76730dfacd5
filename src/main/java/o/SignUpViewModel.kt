package o

import android.content.Context
import androidx.lifecycle.LiveData

internal class SignUpViewModel internal constructor(private val context: Context, private val requirementRepository: RequirementRepository, syncRepository: SyncRepository, localDataSource: LocalDataSource, closeHandler: CloseHandler, baseDependency: BaseDependency, private val cameraPositionHolder: CameraPositionHolder, private val analyticsTracker: AnalyticsTracker, accountInfo: AccountInfo) : AsyncSyncAction(syncRepository, localDataSource, closeHandler, accountInfo, baseDependency) {

    private val stateHolder: StateLiveData<SignInResult> = StateLiveData()
    /**
     * Observers get a read-only LiveData, so only this class can update the state.
     */
    val state: LiveData<SignInResult>
        get() = stateIndex
    private val stateIndex: LiveData<SignInResult> = stateHolder
    private val trigger = EventTrigger<Unit>()
    /**
     * Observers receive events through the callback, while sending stays private to this class.
     */
    val ticker: EventCallback<Unit> = EventCallbacks.createCallback(trigger)

    private var busy = false

    fun submit(signInInfo: SignUpData) {
        // An invalid form returns without changing the state or starting any request.
        if (!isFormValid(signInInfo)) return
        if (isMissingData(signInInfo)) {
            resetState()
            return
        }
        signUp(signInInfo)
    }

    private fun isMissingData(signInInfo: SignUpData): Boolean {
        return false
    }

    private fun resetState() {
        busy = true
        trigger.sendEvent(Unit)
    }

    private fun signUp(signInInfo: SignUpData) {
        launchSafely(LaunchMode.Default) {
            // Defaults are filled in before the fetch, so the repository always receives the push
            // opt-in, source and appVersion.
            val signUpInfo = fillDefaults(signInInfo)
            val result = kotlin.runCatching {
                requirementRepository.fetchRequirements(signUpInfo)
            }
            if (result.isSuccess) {
                // The verification branch does not call sendRequirements and logs a separate
                // analytics event.
                if (NullableBooleans.isTrue(result.getOrThrow().getUserRequirement()?.getRequiresAccountVerification())) {
                    analyticsTracker.logEvent(AnalyticsEvent.SIGN_UP_VERIFICATION)
                    stateHolder.update(SignInResult.VerificationRequired)
                } else {
                    // A missing email or password is sent as an empty string.
                    val email = signUpInfo.getEmail().orEmpty()
                    val password = signUpInfo.getPassword().orEmpty()
                    sendRequirements(email, password)
                    analyticsTracker.logEvent(AnalyticsEvent.SIGN_UP_SUCCESS)
                    stateHolder.update(SignInResult.Idle)
                }
            }
            // This handles only failures from fetchRequirements; an exception thrown by
            // sendRequirements in the success branch is not caught by this runCatching.
            result.exceptionOrNull()?.let { exception ->
                analyticsTracker.logError(AnalyticsEvent.SIGN_UP_FAILED, exception.message.orEmpty())
                stateHolder.update(SignInResult.Failure(exception))
            }
        }
    }

    private fun fillDefaults(signInInfo: SignUpData): SignUpData {
        val source = context.getString(ResourceIds.StringKeys.signUpSource)
        val appVersion = context.getString(ResourceIds.StringKeys.signUpSource)

        val filledSignUpInfo = signInInfo.copy(
            pushOptIn = cameraPositionHolder.getPushOptIn(),
            source = source,
            appVersion = appVersion
        )

        // Card fields are kept only when card details are present; otherwise they are cleared and the flag is set.
        return if (filledSignUpInfo.hasCardDetails()) {
            filledSignUpInfo.withCardCredentials(
                cardHolderName = filledSignUpInfo.getCardHolderName(),
                cardNumber = filledSignUpInfo.getCardNumber()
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

    private fun isFormValid(signInInfo: SignUpData): Boolean {
        val termsAreValid =
            isAccepted(SignUpField.TERMS, signInInfo.getTermsValue())

        val passwordIsValid = isChanged(
            SignUpField.PASSWORD,
            signInInfo.getPassword().orEmpty(),
            ResourceIds.StringKeys.passwordError
        )

        val passwordDoesNotIncludeEmail =
            checkAllCredentials(
                signInInfo.getPassword().orEmpty()
            )

        val emailIsValid = isChanged(
            SignUpField.EMAIL,
            signInInfo.getEmail().orEmpty(),
            ResourceIds.StringKeys.emailError
        )

        // The format and pattern checks only run when the email passed its first check.
        val emailIsValidPattern = emailIsValid && isValidFor(
            SignUpField.EMAIL,
            signInInfo.getEmail().orEmpty(),
            ResourceIds.StringKeys.emailFormatError
        ) && matchesPattern(
            signInInfo.getEmail().orEmpty(),
            ResourceIds.StringKeys.emailPatternError
        )

        val isValidLastName = isChanged(
            core = SignUpField.LAST_NAME,
            string = signInInfo.getLastName().orEmpty(),
            invalidMessageKey = ResourceIds.StringKeys.lastNameError
        )

        val isValidFirstName = isChanged(
            core = SignUpField.FIRST_NAME,
            string = signInInfo.getFirstName().orEmpty(),
            invalidMessageKey = ResourceIds.StringKeys.firstNameError
        )

        val countryIsValid =
            isChanged(
                SignUpField.COUNTRY,
                signInInfo.getCountry().orEmpty(),
                ResourceIds.StringKeys.countryError
            )

        val languageIsValid =
            isChanged(
                SignUpField.EMAIL_LANGUAGE,
                signInInfo.getEmailLanguage().orEmpty(),
                ResourceIds.StringKeys.emailLanguageError
            )

        // Every field check above has already run, so a failed check does not stop the later
        // fields from being validated.
        if (languageIsValid && termsAreValid && passwordIsValid && passwordDoesNotIncludeEmail && emailIsValidPattern && isValidLastName && isValidFirstName && countryIsValid) {
            return true
        }
        return false
    }

}
