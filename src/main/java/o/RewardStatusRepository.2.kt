package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.MenuDTO
import io.ktor.http.HttpMethod

// The menu fetch that o/RewardStatusRepository.kt also held under the same class name; kept apart
// until the order part builds MenuDTO (this file stays on excluded-files.txt till then).
class RewardStatusRepository(private val apiClient: ApiClient) : RemoteRepository {

    override suspend fun fetchMenu(
        marketName: String,
        storeNumber: String,
        featured: Boolean,
        menuType: String
    ): MenuDTO {
        val client = apiClient
        // An empty storeNumber drops that pair, so the parameters are marketName, storeNumber only
        // if non-empty, featured, then menuType.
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
        if (!forbidden && throwable !is AuthException) {
            throw throwable
        }
        // Refresh the token that the request's granularity needs, then retry once.
        when (request.granularity) {
            Granularity.USER_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenRefresher.Request(TokenScope.REFRESH_USER, request.path)
                )
            Granularity.USER_OR_APP_TOKEN ->
                client.authManager.tokenRefresher.refresh(
                    TokenRefresher.Request(TokenScope.REFRESH_USER_OR_APP, request.path)
                )
            // For APP_TOKEN the token store is cleared rather than refreshed before the retry.
            Granularity.APP_TOKEN -> client.authManager.tokenStore.clear()
            else -> Unit
        }
        return call().body
    }
}
