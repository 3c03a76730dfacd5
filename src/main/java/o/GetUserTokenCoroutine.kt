package o

import auth.TokenManager
import com.jaldara.emea.auth.models.TokenDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetUserTokenCoroutine(
    private val tokenManager: TokenManager,
    private val continuation: Continuation<TokenDTO?>
) {

    // Requests the stored user token, as it is, and hands the outcome to the waiting continuation
    suspend fun getUserToken() {
        runCatching {
            tokenManager.authRepository.requestToken(AuthRepository.TokenType.GET_USER_TOKEN_WITHOUT_REFRESH)
        }.onFailure {
            continuation.resumeWithException(it)
        }.onSuccess {
            continuation.resume(it)
        }
    }
}
