/*
 * Fetches the user's reward status and a market's menu through the API client, each as a GET
 * request tagged with the token granularity it needs. Both methods run their call once. On a
 * forbidden RepositoryException or an AuthException, they refresh or clear the token that matches
 * the granularity and run the same call again. Any other error is rethrown at once, with no retry.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import com.jaldara.emea.order_kmm.data.vo.MenuDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod

class RewardStatusRepository(private val apiClient: ApiClient) : RemoteRepository {

    override suspend fun getRewardStatus(): RewardStatusDTO {
        val client = apiClient
        val request = RequestParams(
            path = "v1/me/rewards",
            method = HttpMethod.Get,
            granularity = Granularity.USER_TOKEN
        )
        val call: suspend () -> ApiResponse<RewardStatusDTO> = { client.execute<RewardStatusDTO>(request) }
        val result = runCatching { call() }
        // A success returns the body directly; getOrThrow cannot throw here because
        // exceptionOrNull was null.
        val throwable = result.exceptionOrNull() ?: return result.getOrThrow().body
        // Only a FORBIDDEN status on a RepositoryException, or any AuthException, leads to the
        // refresh-and-retry path.
        val forbidden = throwable is RepositoryException && throwable.status.matches(ErrorCode.FORBIDDEN())
        if (!forbidden && throwable !is AuthException) {
            throw throwable
        }
        // Refresh the token that the request's granularity needs, then retry once.
        when (request.granularity) {
            Granularity.USER_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenProvider.Request(TokenScope.REFRESH_USER, request.path)
                )
            Granularity.USER_OR_APP_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenProvider.Request(TokenScope.REFRESH_USER_OR_APP, request.path)
                )
            // App-token requests clear the token store instead of asking the refresher for a new
            // token.
            Granularity.APP_TOKEN -> client.authManager.tokenStore.clear()
            else -> Unit
        }
        // The retry is not wrapped in runCatching, so a second failure of any kind reaches the
        // caller.
        return call().body
    }

    override suspend fun fetchMenu(
        marketName: String,
        storeNumber: String,
        featured: Boolean,
        menuType: String
    ): MenuDTO {
        val client = apiClient
        // The storeNumber parameter is added only when it is non-empty, so an empty storeNumber
        // leaves three query pairs: marketName, featured and menuType, in that order.
        val request = RequestParams(
            path = "v2/menu",
            method = HttpMethod.Get,
            granularity = Granularity.USER_OR_APP_TOKEN,
            parameters = listOf("marketName" to marketName) +
                    (if (storeNumber.isNotEmpty()) listOf("storeNumber" to storeNumber) else listOf()) +
                    listOf("featured" to featured, "menuType" to menuType)
        )
        val call: suspend () -> ApiResponse<MenuDTO> = { client.execute(request) }
        val result = runCatching { call() }
        val throwable = result.exceptionOrNull() ?: return result.getOrThrow().body
        val forbidden = throwable is RepositoryException && throwable.status.matches(ErrorCode.FORBIDDEN())
        // Errors that are neither forbidden nor auth failures propagate unchanged.
        if (!forbidden && throwable !is AuthException) {
            throw throwable
        }
        // Refresh the token that the request's granularity needs, then retry once.
        when (request.granularity) {
            Granularity.USER_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenProvider.Request(TokenScope.REFRESH_USER, request.path)
                )
            Granularity.USER_OR_APP_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenProvider.Request(TokenScope.REFRESH_USER_OR_APP, request.path)
                )
            Granularity.APP_TOKEN -> client.authManager.tokenStore.clear()
            else -> Unit
        }
        // This repeats the same request once, after the token handling above.
        return call().body
    }
}
