package o

import com.jaldara.emea.auth.models.TokenDTO
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each method runs its request in scope and suspends the caller until that coroutine resumes it.
 */
class TokenManager(
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope
) {

    // Requests the user token; failures are handed to the caller.
    suspend fun getUserToken(): TokenDTO? = suspendCoroutine { continuation ->
        scope.launch {
            // The request follows scope's lifetime and dispatcher, not the caller's.
            runCatching { authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN) }
                .onFailure { continuation.resumeWithException(it) }
                .onSuccess { continuation.resume(it) }
        }
    }

    // Requests the user token without refreshing it; the result is passed on unchecked.
    suspend fun getUserTokenWithoutRefresh(): TokenDTO? = suspendCoroutine { continuation ->
        scope.launch {
            runCatching { authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN_WITHOUT_REFRESH) }
                .onFailure { continuation.resumeWithException(it) }
                .onSuccess { continuation.resume(it) }
        }
    }

    // Refreshes the app token; a missing token counts as a failure.
    suspend fun refreshAppToken(): TokenDTO = suspendCoroutine { continuation ->
        scope.launch {
            // The !! turns a null result into a NullPointerException, which runCatching catches
            // and passes to the caller.
            runCatching { authRepository.requestToken(AuthRepository.TokenType.REFRESH_APP_TOKEN)!! }
                .onFailure { continuation.resumeWithException(it) }
                .onSuccess { continuation.resume(it) }
        }
    }
}
