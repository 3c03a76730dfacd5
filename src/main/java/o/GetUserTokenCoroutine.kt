package o

import com.jaldara.emea.auth.models.TokenDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetUserTokenCoroutine(
    private val tokenManager: TokenManager,
    private val continuation: Continuation<TokenDTO>
) {

    // Requests the app token and hands the outcome to the waiting continuation
    suspend fun getUserToken() {
        runCatching {
            // The !! turns a null token into a NullPointerException, so the continuation fails
            // instead of resuming with null.
            tokenManager.authRepository.requestToken(AuthRepository.TokenRequest.GET_APP_TOKEN)!!
        }.onFailure {
            continuation.resumeWithException(it)
        }.onSuccess {
            continuation.resume(it)
        }
    }
}
