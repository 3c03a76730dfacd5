/*
 * Each public call builds a RequestParams for one endpoint and runs it once through apiClient,
 * returning the response body on success. On failure the exception goes to handleFailedRequest,
 * which either rethrows it or refreshes or clears credentials. After that the same request lambda
 * runs a second time. The second attempt is not wrapped in runCatching, so any failure there
 * reaches the caller. The GET and PUT constants hold the same path, so the two methods differ only
 * by HTTP method and body.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import io.ktor.http.HttpMethod

// Repository for the user's order preferences. It fetches and updates them. After a failed
// request it refreshes the credentials and sends the request again.
class OrderPreferencesRepository(private val apiClient: ApiClient) : OrderPreferencesApi {

    companion object {
        private const val VERSION = "v2"
        private const val GET_USER_PREFERENCES_ENDPOINT = "$VERSION/preferences/order"
        private const val PUT_USER_PREFERENCES_ENDPOINT = "$VERSION/preferences/order"
    }

    override suspend fun getOrderPreferences(): OrderPreferencesDTO {
        val request =
            RequestParams(
                path = GET_USER_PREFERENCES_ENDPOINT,
                method = HttpMethod.Get,
                accessRights = AccessTokenType.USER_TOKEN)
        // Wrapping the call in a lambda lets the identical request run again after recovery
        // without rebuilding the parameters.
        val getOrderPreferenceLambda = suspend { apiClient.execute<OrderPreferencesDTO>(request) }
        val result = runCatching { getOrderPreferenceLambda.invoke() }
        // exceptionOrNull is null only on success, so the elvis returns the body there; otherwise
        // e holds the failure.
        val e = result.exceptionOrNull() ?: return result.getOrThrow().body
        handleFailedRequest(e, request)
        // At most one retry happens; a second auth failure here is thrown to the caller.
        return getOrderPreferenceLambda.invoke().body
    }

    override suspend fun updateOrderPreferences(
        orderPreferencesDTO: OrderPreferencesDTO
    ): OrderPreferencesDTO {
        val request =
            RequestParams(
                path = PUT_USER_PREFERENCES_ENDPOINT,
                method = HttpMethod.Put,
                accessRights = AccessTokenType.USER_TOKEN,
                body = orderPreferencesDTO)
        val putOrderPreferenceLambda = suspend { apiClient.execute<OrderPreferencesDTO>(request) }
        val result = runCatching { putOrderPreferenceLambda.invoke() }
        val e = result.exceptionOrNull() ?: return result.getOrThrow().body
        handleFailedRequest(e, request)
        // The retry sends the same orderPreferencesDTO body again.
        return putOrderPreferenceLambda.invoke().body
    }

    // A forbidden or authentication failure refreshes the credentials that fit the request's
    // token type; any other failure is rethrown.
    private suspend fun handleFailedRequest(e: Throwable, request: RequestParams) {
        // For example, a RepositoryException whose errorInfo does not match FORBIDDEN skips
        // recovery and is rethrown at the else branch, so no retry follows.
        if ((e is RepositoryException && e.errorInfo.matches(ErrorCode.FORBIDDEN.invoke())) ||
            e is AuthException) {
            // Both callers in this class pass USER_TOKEN, so from here only the first branch runs.
            when (request.accessRights) {
                AccessTokenType.USER_TOKEN -> {
                    val refreshRequest =
                        RemoteService.RefreshRequest(
                            TokenScope.REFRESH_USER,
                            request.toRefreshContext()
                        )
                    apiClient.activityRecognition.remoteService.refresh(refreshRequest)
                }
                AccessTokenType.USER_OR_APP_TOKEN -> {
                    val refreshRequest =
                        RemoteService.RefreshRequest(
                            TokenScope.REFRESH_USER_OR_APP,
                            request.toRefreshContext()
                        )
                    apiClient.activityRecognition.remoteService.refresh(refreshRequest)
                }
                // App-token requests get no refresh call; the token store is cleared, and the
                // caller then retries.
                AccessTokenType.APP_TOKEN -> apiClient.authManager.tokenStore.clear()
                else -> Unit
            }
        } else {
            throw e
        }
    }
}
