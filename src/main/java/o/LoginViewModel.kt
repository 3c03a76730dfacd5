package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException

class LoginViewModel(syncRepository: SyncRepository, localDataSource: LocalDataSource, stateSeed: StateSeed, geofenceTransition: TransitionSource, accountInfo: AccountInfo, private val transitionTypes: TransitionLogger
) : AsyncSyncAction(syncRepository, localDataSource, stateSeed, accountInfo, geofenceTransition) {
    /**
     * Kept private so only this view model posts results; observers get the read-only LiveData
     * below.
     */
    private val resultsData = StateLiveData<ServiceResult>()
    val results: LiveData<ServiceResult>
        get() = resultsData
    /**
     * Nothing is launched when either credential fails validation.
     */
    fun login(email: String, password: String) {
        // `and` evaluates both sides, so email and password are both validated and each can report
        // its own error before login is skipped.
        if (isValid(Credential.EMAIL, email, ResourceIds.stringKeys.emailError) and isValid(Credential.PASSWORD, password, ResourceIds.stringKeys.passwordError)) {
            launchSafely(
                    showLoading = false,
                    doOnError = { throwable ->
                        accountInfo.updateStatus(LoginStatus.SignIn.Ready.INSTANCE.asFailure())
                        // Illegal states become alerts; rejected credentials also mark the status, the error itself is passed on
                        when (throwable) {
                            is IllegalStateException -> AlertException(throwable.localizedMessage)
                            is RepositoryException -> {
                                // Only an invalid-credentials code replaces the generic failure
                                // status set above; other repository errors keep that status.
                                if (throwable.errorCode().matches(ErrorCode.INVALID_CREDENTIALS.invoke())) {
                                    accountInfo.updateStatus(LoginStatus.SignIn.InvalidCredentials.INSTANCE.asFailure())
                                }
                                throwable
                            }
                            else -> throwable
                        }
                    },
                    doOnFinish = {
                        accountInfo.reset()
                        accountInfo.updateStatus(LoginStatus.SignIn.Ready.INSTANCE)
                    },
                    doOnSuccess = {
                        resultsData.post(ServiceResult.Failure)
                        authenticate(email, password)
                        transitionTypes.logTransition(TransitionType.SIGN_IN)
                        resultsData.post(ServiceResult.Success(checkSession(Feature.SVCSupport)))
                    }
            )
        }
    }
}
