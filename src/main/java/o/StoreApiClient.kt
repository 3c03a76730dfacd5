/*
 * Adapts a store repository interface, whose methods take an explicit Continuation, onto
 * suspending HTTP calls made through the shared apiClient. Each public method hands a private
 * suspend function to call(), which runs it on the caller's thread and returns either the finished
 * value or the suspension marker. Each private function builds one RequestParams, sends it, and on
 * a forbidden or auth failure refreshes the token for that request's granularity and sends the
 * same params once more. Only the response body is returned to the caller.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.PaginatedNearbyStoresDTO
import com.jaldara.emea.base_kmm.data.vo.StoreDTO
import com.jaldara.emea.base_kmm.data.vo.StoreFeatureDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds no state of its own; token refresh and credentials live behind
 * apiClient.activityRecognition, so concurrent calls share them.
 */
class StoreApiClient(private val apiClient: ApiClient) : StoreRepository {

    /**
     * The page argument is sent unchanged as the offset query parameter, for example page 100
     * becomes offset=100.
     */
    override fun getNearbyStores(page: Int, location: LatLngDTO, cont: Continuation<in PaginatedNearbyStoresDTO>): Any? =
        call(cont) { nearbyStores(page, location) }

    /**
     * The id becomes the store number path segment of the request.
     */
    override fun getStore(id: String, cont: Continuation<in StoreDTO>): Any? = call(cont) { store(id) }

    override fun getStoreFeatures(id: String, cont: Continuation<in List<StoreFeatureDTO>>): Any? = call(cont) { storeFeatures(id) }

    override fun getFavouriteStores(cont: Continuation<in List<FavouriteStoreDTO>>): Any? = call(cont) { favouriteStores() }

    /**
     * Completes with Unit once the POST, or its single retry, succeeds; any later failure reaches
     * cont as an exception.
     */
    override fun saveFavouriteStore(store: FavouriteStoreDTO, cont: Continuation<in Unit>): Any? = call(cont) { addFavourite(store) }

    override fun deleteFavouriteStore(id: Int, cont: Continuation<in Unit>): Any? = call(cont) { removeFavourite(id) }

    // Runs the suspending call for a Java-declared suspend method: the result, or the suspension marker.
    private fun <T> call(cont: Continuation<in T>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(cont)

    /**
     * Each call asks for at most 50 results within a radius of 40.0 around latLng, and the ignore
     * list drops those fields from the response.
     */
    private suspend fun nearbyStores(offset: Int, latLng: LatLngDTO): PaginatedNearbyStoresDTO {
        // The latlng value joins the two coordinates with a comma and no space, so latitude 51.5
        // and longitude -0.12 become "51.5,-0.12".
        val params = RequestParams(
            uri = "v1/stores/nearby",
            httpMethod = HttpMethod.Get,
            granularity = Granularity.USER_OR_APP_TOKEN,
            queryParams = listOf(
                "serviceTime" to true,
                "xopState" to true,
                "roles" to "Starbucks API - Trusted",
                "offset" to offset,
                "limit" to 50,
                "ignore" to "regularHours,timeZoneInfo,extendedHours,brandName,ownershipTypeCode,operatingStatus,regulations,serviceTime,currency,address.countrySubdivisionCode,hoursNext7Days.holidayCode",
                "radius" to 40.0,
                "latlng" to "${latLng.latitude},${latLng.longitude}"
            )
        )
        // Only the request itself is retried after a token refresh; parsing the body happens outside.
        val response = try {
            // A failure here is caught below, and only two kinds of failure lead to a refresh.
            apiClient.request<PaginatedNearbyStoresDTO>(params)
        } catch (ex: Throwable) {
            // A RepositoryException with any error code other than FORBIDDEN, and every other
            // throwable including coroutine cancellation, goes to the else branch and is rethrown
            // unchanged.
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                // The granularity is fixed when params is built, so the token scope to refresh
                // follows from which endpoint is being called.
                when (params.granularity) {
                    // The refresh is given params.binder(), so it is tied to this request.
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                // The retry sits outside any try, so a second failure, whether auth or not,
                // propagates to the caller and there is at most one refresh per call.
                apiClient.request<PaginatedNearbyStoresDTO>(params)
            } else throw ex
        }
        // Only the body leaves this function, so status and headers are dropped here.
        return response.body
    }

    /**
     * Uses the same query flags as the nearby search but without paging or an ignore list, so the
     * full store record comes back.
     */
    private suspend fun store(storeNumber: String): StoreDTO {
        val params = RequestParams(
            uri = "v1/stores/number/$storeNumber",
            httpMethod = HttpMethod.Get,
            granularity = Granularity.USER_OR_APP_TOKEN,
            queryParams = listOf(
                "serviceTime" to true,
                "xopState" to true,
                "roles" to "Starbucks API - Trusted"
            )
        )
        // Same refresh-then-retry-once pattern as nearbyStores, keyed on USER_OR_APP_TOKEN.
        val response = try {
            apiClient.request<StoreDTO>(params)
        } catch (ex: Throwable) {
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                when (params.granularity) {
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                apiClient.request<StoreDTO>(params)
            } else throw ex
        }
        return response.body
    }

    /**
     * Sends no query parameters; the store id is only in the path.
     */
    private suspend fun storeFeatures(storeId: String): List<StoreFeatureDTO> {
        val params = RequestParams(
            uri = "v1/stores/$storeId/features",
            httpMethod = HttpMethod.Get,
            granularity = Granularity.USER_OR_APP_TOKEN
        )
        val response = try {
            // The body is decoded straight into a list of features.
            apiClient.request<List<StoreFeatureDTO>>(params)
        } catch (ex: Throwable) {
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                when (params.granularity) {
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                apiClient.request<List<StoreFeatureDTO>>(params)
            } else throw ex
        }
        return response.body
    }

    /**
     * USER_TOKEN granularity, so a failure refreshes with REFRESH_USER scope before the single
     * retry.
     */
    private suspend fun favouriteStores(): List<FavouriteStoreDTO> {
        val params = RequestParams(
            uri = "v1/me/stores/favorites",
            httpMethod = HttpMethod.Get,
            granularity = Granularity.USER_TOKEN
        )
        val response = try {
            apiClient.request<List<FavouriteStoreDTO>>(params)
        } catch (ex: Throwable) {
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                when (params.granularity) {
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                apiClient.request<List<FavouriteStoreDTO>>(params)
            } else throw ex
        }
        return response.body
    }

    /**
     * The DTO is sent as the POST body; the same params, body included, are sent again on retry.
     */
    private suspend fun addFavourite(store: FavouriteStoreDTO) {
        val params = RequestParams(
            uri = "v1/me/stores/favorites",
            httpMethod = HttpMethod.Post,
            granularity = Granularity.USER_TOKEN,
            body = store
        )
        val response = try {
            // Unit is requested because the body is not used.
            apiClient.request<Unit>(params)
        } catch (ex: Throwable) {
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                when (params.granularity) {
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                apiClient.request<Unit>(params)
            } else throw ex
        }
        // Reading the Unit body keeps the success path the same as the other requests; the
        // function returns nothing.
        response.body
    }

    /**
     * The numeric favourite id is put straight into the DELETE path, so 7 targets
     * v1/me/stores/favorites/7.
     */
    private suspend fun removeFavourite(favouriteId: Int) {
        val params = RequestParams(
            uri = "v1/me/stores/favorites/$favouriteId",
            httpMethod = HttpMethod.Delete,
            granularity = Granularity.USER_TOKEN
        )
        val response = try {
            apiClient.request<Unit>(params)
        } catch (ex: Throwable) {
            if ((ex is RepositoryException && ex.errorInfo.matches(ApiErrorCode.FORBIDDEN())) ||
                ex is AuthException) {
                when (params.granularity) {
                    Granularity.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.binder()))
                    Granularity.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.binder()))
                    else -> apiClient.activityRecognition.credentials.clear()
                }
                // A retried DELETE is sent to the same path with the refreshed token.
                apiClient.request<Unit>(params)
            } else throw ex
        }
        // Completes with Unit once the DELETE or its retry returns without throwing.
        response.body
    }
}
