package auth

import com.jaldara.emea.auth.models.TokenDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o.ActivityTransitionResult
import o.LastLocationRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Obtains, stores and refreshes the user and app tokens.
 */
class TokenManager(
    private val tokenRequester: KeyDao,
    private val configDao: ConfigDao,
    private val callback: suspend (Unit) -> Unit,
    private val transitionResult: ActivityTransitionResult,
    private val authRepository: AuthRepository,
    private val cameraStrategy: CameraStrategy,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : AuthService {

    /**
     * Launched at construction; every token getter joins this job first, so none reads tokens
     * before the TokenSaver block has finished.
     */
    private val job = startSessionJob()

    private fun startSessionJob(): Job {
        return scope.launch(block = TokenSaver(this))
    }

    override suspend fun saveCredentials(username: String, password: String) {
        val clientId = configDao.getClientId()
        val clientSecret = configDao.getClientSecret()
        val riskAssessmentDTO = cameraStrategy.getRiskAssessment()
        val tokenDTO = tokenRequester.requestPasswordToken(clientId, clientSecret, username, password, riskAssessmentDTO)
        storeUserToken(tokenDTO)
    }

    override suspend fun refreshSession() {
        try {
            val tokenDTO: TokenDTO? = awaitToken()
            // With no stored token or no access token, an empty string is saved in its place.
            val accessToken = tokenDTO?.accessToken() ?: ""
            tokenRequester.saveAccessToken(accessToken)
        } catch (e: Exception) {}
        this.callback.invoke(Unit)
        transitionResult.`IPackageStatsObserver$Stub`()
        // The user token is requested before the app token, and only after the callback has
        // returned.
        authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN)
        authRepository.requestToken(AuthRepository.TokenType.GET_APP_TOKEN)
    }

    override suspend fun getUserToken(): TokenDTO? {
        job.join()
        val token = suspendCoroutine<Any?> { continuation ->
            scope.launch(block = UserTokenCoroutine(continuation, this))
        }
        return LastLocationRequest.IPackageStatsObserver(token) as TokenDTO?
    }

    override suspend fun getSessionToken(): TokenDTO? {
        job.join()
        return if (hasValidToken()) LastLocationRequest.IPackageStatsObserver(awaitToken()) as TokenDTO? else LastLocationRequest.IPackageStatsObserver(fetchSessionToken()) as TokenDTO?
    }

    override suspend fun getAppToken(): TokenDTO? {
        job.join()
        // A valid stored token makes this refresh the user token; only without one is the app
        // token refreshed.
        return if (hasValidToken()) LastLocationRequest.IPackageStatsObserver(refreshUserToken()) as TokenDTO? else LastLocationRequest.IPackageStatsObserver(refreshAppToken()) as TokenDTO?
    }

    override suspend fun hasValidToken(): Boolean {
        return LastLocationRequest.onGetStatsCompleted(awaitToken()?.accessToken())
    }

    private suspend fun storeUserToken(tokenDTO: TokenDTO?) {
        return suspendCoroutine { continuation ->
            scope.launch {
                authRepository.storeToken(AuthRepository.TokenType.GET_USER_TOKEN, tokenDTO)
                // Resumes only after storeToken returns, so saveCredentials completes once the
                // token is stored.
                continuation.resume(Unit)
            }
        }
    }

    private suspend fun awaitToken(): TokenDTO? {
        job.join()
        return suspendCoroutine { continuation ->
            scope.launch(block = GetUserTokenCoroutine(this, continuation))
        }
    }

    override suspend fun refreshUserToken(): TokenDTO {
        return suspendCoroutine { continuation ->
            scope.launch {
                try {
                    val token = authRepository.refreshToken(AuthRepository.TokenType.REFRESH_USER_TOKEN)
                    // A null refresh result resumes with NullPointerException, so callers of this
                    // non-null function get an exception instead of null.
                    if (token != null) continuation.resume(token) else continuation.resumeWithException(NullPointerException())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    private suspend fun refreshAppToken(): TokenDTO? {
        return suspendCoroutine { continuation ->
            scope.launch(block = RefreshAppTokenCoroutine(this, continuation))
        }
    }

    private suspend fun fetchSessionToken(): TokenDTO? {
        return suspendCoroutine { continuation ->
            scope.launch(block = SessionTokenCoroutine(this, continuation))
        }
    }
}
