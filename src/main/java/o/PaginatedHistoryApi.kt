package o

import com.jaldara.emea.base_kmm.data.vo.PaginatedHistoryDTO

/** One page of the card history (v1/me/cards/history), sent only if changed since [ifModifiedSince] when given. */
interface PaginatedHistoryApi {
    suspend fun getPaginatedHistory(ifModifiedSince: String?, offset: Int, limit: Int): ApiResponse<PaginatedHistoryDTO>
}
