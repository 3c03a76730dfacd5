/*
 * Runs the sign-in form: login validates both fields, then runs a sync with the credentials
 * through the inherited launch helper. The sync outcome and the form state are kept in two private
 * holders and exposed read-only as serviceResult and status. The error callback turns failures
 * into form states and decides which error is passed on.
 */
package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException

/**
 * Five dependencies go to the base class; transitionTypes is kept only to log the sign-in.
 */
class LoginViewModel(syncRepository: SyncRepository, localDataSource: LocalDataSource, stateSeed: SettingValidator, geofenceTransition: GeofenceTransition, accountInfo: AccountInfo, private val transitionTypes: TransitionTypes
) : AsyncSyncAction(syncRepository, localDataSource, stateSeed, accountInfo, geofenceTransition) {
    /**
     * Written only by login's remote call; read through serviceResult.
     */
    private val resultsData = StateLiveData<ServiceResult>()
    private val loginStatus = StateLiveData<LoginStatus>()
    val serviceResult: LiveData<ServiceResult>
        get() = resultsData
    /** The sign-in form's state: ready, or why its last attempt failed. */
    val status: LiveData<LoginStatus>
        get() = loginStatus
    fun login(email: String, password: String) {
        // Infix and on Booleans evaluates both sides, so the password is checked even when the
        // email check fails.
        if (checkPassword(Credential.EMAIL, email, ResourceIds.stringKeys.emailError) and checkPassword(Credential.PASSWORD, password, ResourceIds.stringKeys.passwordError)) {
            // In remoteCall, serviceResult becomes Failure before the sync, so it stays Failure if
            // performSync throws. Success, carrying whether Feature.SVCSupport is enabled, is set
            // only after the sync and the SIGN_IN log both finish.
            launch(
                    silent = false,
                    errorCall = { throwable ->
                        loginStatus.update(LoginStatus.SignIn.Ready.asFailure())
                        // Illegal states become alerts; rejected credentials also mark the status, the error itself is passed on
                        when (throwable) {
                            is IllegalStateException -> AlertException(throwable.localizedMessage)
                            is RepositoryException -> {
                                // Only an invalid-credentials code changes the status; the
                                // RepositoryException is returned either way.
                                if (throwable.errorInfo.matches(ErrorCode.INVALID_CREDENTIALS.invoke())) {
                                    loginStatus.update(LoginStatus.SignIn.InvalidCredentials.asFailure())
                                }
                                throwable
                            }
                            // The password grant answers a wrong email or password with 400, which the
                            // session throws as an AuthException: the form shows its own message instead.
                            is AuthException -> if (throwable.errorInfo.matches(ErrorCode.INVALID_CREDENTIALS.invoke())) {
                                loginStatus.update(LoginStatus.SignIn.InvalidCredentials.asFailure())
                                // Unlike every other branch, this one yields no error.
                                null
                            } else throwable
                            else -> throwable
                        }
                    },
                    onComplete = {
                        loginStatus.update(LoginStatus.SignIn.Ready)
                    },
                    remoteCall = {
                        resultsData.update(ServiceResult.Failure)
                        performSync(email, password)
                        transitionTypes.logTransition(TransitionType.SIGN_IN)
                        resultsData.update(ServiceResult.Success(isFeatureEnabled(Feature.SVCSupport)))
                    }
            )
        }
    }
}
