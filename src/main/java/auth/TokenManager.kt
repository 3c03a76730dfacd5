/*
 * Manages the user and app tokens on behalf of AuthService, with every repository and network call
 * made on its own scope. Building an instance launches a startup job that runs TokenSaver's
 * saveToken, and most reads join that job first, so no token is read before it has finished. Each
 * call on the scope passes its result or exception back to the suspended caller through
 * suspendCoroutine. Whether a non-blank user access token is stored decides which path is taken
 * for session and app tokens.
 */
package auth

import com.jaldara.emea.auth.models.TokenDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o.AppPreferenceStore
import o.AuthRepository
import o.AuthService
import o.CameraStrategy
import o.ConfigDao
import o.GetUserTokenCoroutine
import o.KeyDao
import o.TokenSaver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Obtains, stores and refreshes the user and app tokens.
 */
class TokenManager(
    private val tokenRequester: KeyDao,
    internal val configDao: ConfigDao,
    private val callback: suspend (Unit) -> Unit,
    private val transitionResult: AppPreferenceStore,
    internal val authRepository: AuthRepository,
    private val cameraStrategy: CameraStrategy,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : AuthService {

    /**
     * Starts during construction. join() waits for it to end, whether it completed or failed, and
     * then returns normally.
     */
    private val job = startSessionJob()

    private fun startSessionJob(): Job {
        return scope.launch { TokenSaver(this@TokenManager).saveToken() }
    }

    /**
     * Logging in does not wait for the startup job. A failure from any of the three lookups or
     * from the token request propagates before anything is stored.
     */
    override suspend fun saveCredentials(username: String, password: String) {
        val clientId = configDao.getClientId()
        val clientSecret = configDao.getClientSecret()
        val riskAssessmentDTO = cameraStrategy.getAccertifyRisk()
        val tokenDTO = tokenRequester.requestPasswordToken(clientId, clientSecret, username, password, riskAssessmentDTO)
        storeUserToken(tokenDTO)
    }

    override suspend fun clearSession() {
        // Waits for the startup job so that the token read below is the one it may have written.
        job.join()
        // The stored user token is revoked at the API (DELETE v1/me/authorization/tokens/token) and
        // then forgotten; a failed revoke still signs the user out here.
        authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN_WITHOUT_REFRESH)
            ?.accessToken()?.takeIf { it.isNotBlank() }
            ?.let { token -> runCatching { tokenRequester.logout(token) } }
        storeUserToken(null)
        configDao.clear()
    }

    override suspend fun refreshSession() {
        try {
            // Any exception in these steps is swallowed, so the callback, the preference clear and
            // both token requests still run. When there is no token, an empty access token string
            // is saved.
            val tokenDTO: TokenDTO? = awaitToken()
            val accessToken = tokenDTO?.accessToken() ?: ""
            configDao.saveAccessToken(accessToken)
        } catch (e: Exception) {}
        this.callback.invoke(Unit)
        transitionResult.clear()
        authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN)
        authRepository.requestToken(AuthRepository.TokenType.GET_APP_TOKEN)
    }

    override suspend fun getUserToken(): TokenDTO? {
        job.join()
        // The request runs on the scope. A success resumes this caller with its value, which may
        // be null, and an exception is rethrown here.
        return suspendCoroutine { continuation ->
            scope.launch {
                runCatching { authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN) }
                    .onFailure { continuation.resumeWithException(it) }
                    .onSuccess { continuation.resume(it) }
            }
        }
    }

    override suspend fun getSessionToken(): TokenDTO? {
        job.join()
        // A stored access token such as "abc" returns the user token. A null or blank one fetches
        // the app token instead.
        return if (hasValidToken()) awaitToken() else fetchSessionToken()
    }

    override suspend fun getAppToken(): TokenDTO? {
        job.join()
        // A valid user token is refreshed. Without one, the app token is refreshed.
        return if (hasValidToken()) refreshUserToken() else refreshAppToken()
    }

    override suspend fun hasValidToken(): Boolean {
        // False when the token is null or its access token is null or blank.
        return !awaitToken()?.accessToken().isNullOrBlank()
    }

    /**
     * Passing null erases the stored user token, which is how clearSession signs out.
     */
    internal suspend fun storeUserToken(tokenDTO: TokenDTO?) {
        return suspendCoroutine { continuation ->
            scope.launch {
                runCatching { authRepository.storeToken(AuthRepository.TokenType.GET_USER_TOKEN, tokenDTO) }
                    .onFailure { continuation.resumeWithException(it) }
                    .onSuccess { continuation.resume(Unit) }
            }
        }
    }

    private suspend fun awaitToken(): TokenDTO? {
        job.join()
        return suspendCoroutine { continuation ->
            scope.launch { GetUserTokenCoroutine(this@TokenManager, continuation).getUserToken() }
        }
    }

    override suspend fun refreshUserToken(): TokenDTO {
        return suspendCoroutine { continuation ->
            scope.launch {
                try {
                    val token = authRepository.refreshToken(AuthRepository.TokenType.REFRESH_USER_TOKEN)
                    // A null refresh result becomes a NullPointerException, so callers get either
                    // a non-null token or an exception.
                    if (token != null) continuation.resume(token) else continuation.resumeWithException(NullPointerException())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    private suspend fun refreshAppToken(): TokenDTO? {
        return suspendCoroutine { continuation ->
            scope.launch {
                // Unlike refreshUserToken, a null result is passed through as null.
                runCatching { authRepository.refreshToken(AuthRepository.TokenType.REFRESH_APP_TOKEN) }
                    .onFailure { continuation.resumeWithException(it) }
                    .onSuccess { continuation.resume(it) }
            }
        }
    }

    private suspend fun fetchSessionToken(): TokenDTO? {
        return suspendCoroutine { continuation ->
            scope.launch {
                runCatching { authRepository.requestToken(AuthRepository.TokenType.GET_APP_TOKEN) }
                    .onFailure { continuation.resumeWithException(it) }
                    .onSuccess { continuation.resume(it) }
            }
        }
    }
}
