/*
 * Implements the payment-method data source by building a RequestParams with a user token for each
 * operation and passing it to the shared ApiClient through execute. Every public call goes through
 * execute, which sends the request. On a forbidden repository error or an auth error, execute
 * calls refreshSession and then sends the same params once more. The result is the response body,
 * typed by the reified T as each method's declared return type.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.AddPaymentChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod
import o.ApiClient
import o.ApiErrorCode
import o.ContentTypes
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.TokenType
import o.request

class PaymentMethodsService(
    private val apiClient: ApiClient
) : PaymentMethodsDataSource {

    override suspend fun getPaymentMethods(): List<PaymentMethodDTO> {
        return execute(
            RequestParams(
                path = "v1/me/paymentmethods",
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Get
            )
        )
    }

    /**
     * Uses the same path as getPaymentMethods, but with POST and the given payment method as the
     * JSON body. The reply is typed as a RequiredActionDTO rather than a payment method.
     */
    override suspend fun getRequiredAction(p0: PaymentMethodDTO?): RequiredActionDTO {
        return execute(
            RequestParams(
                path = "v1/me/paymentmethods",
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Post,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p0,
            )
        )
    }

    /**
     * The id is interpolated into the path segment before /delete, and the risk container goes as
     * the JSON body of the DELETE. Here execute is called with T inferred as Unit.
     */
    override suspend fun deletePaymentMethod(p0: String?, p1: AccertifyRiskContainerDTO?) {
        return execute(
            RequestParams(
                path = "v1/me/paymentmethods/${p0}/delete",
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Delete,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p1,
            )
        )
    }

    override suspend fun updatePaymentMethod(p0: String, p1: PaymentMethodDTO?): PaymentMethodDTO {
        return execute(
            RequestParams(
                path = "v1/me/paymentmethods/${p0}",
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Put,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p1,
            )
        )
    }

    override suspend fun addPaymentChallengePossibility(
        p0: String?,
        p1: DeviceDataSessionIdRequestDTO?
    ): AddPaymentChallengePossibilityDTO {
        // With isAbsolutePath set, p0 is passed as an absolute path rather than one under v1/me,
        // so the caller supplies the full location. confirmChallenge and setPaymentMethod below
        // follow the same pattern.
        return execute(
            RequestParams(
                path = p0,
                isAbsolutePath = true,
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Put,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p1,
            )
        )
    }

    override suspend fun confirmChallenge(
        p0: String?,
        p1: ChallengeConfirmationDTO?
    ): PaymentMethodDTO {
        return execute(
            RequestParams(
                path = p0,
                isAbsolutePath = true,
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Put,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p1,
            )
        )
    }

    override suspend fun setPaymentMethod(p0: String?, p1: PaymentMethodDTO?): PaymentMethodDTO {
        return execute(
            RequestParams(
                path = p0,
                isAbsolutePath = true,
                granularity = TokenType.USER_TOKEN,
                method = HttpMethod.Put,
                contentType = mutableListOf(ContentTypes.JsonContentType.header),
                body = p1,
            )
        )
    }

    // Retries the request once after refreshing the session when it fails
    // with an auth error or a forbidden repository error.
    private suspend inline fun <reified T : Any> execute(params: RequestParams): T {
        // The try/catch is an expression, so .body is read from whichever response succeeds,
        // whether the first attempt or the retry.
        return try {
            apiClient.request<T>(params)
        } catch (e: Throwable) {
            // A retry happens only for a RepositoryException whose errorInfo matches FORBIDDEN, or
            // for any AuthException. Every other throwable is rethrown unchanged.
            if ((e is RepositoryException && e.errorInfo
                    .matches(ApiErrorCode.FORBIDDEN())) || e is AuthException
            ) {
                refreshSession(params)
                // The retry is not wrapped, so a second failure, including a second auth error,
                // reaches the caller. There is at most one retry per call.
                apiClient.request<T>(params)
            } else {
                throw e
            }
        }.body
    }

    /**
     * Chooses the refresh action from the token type the request was built with. For types not
     * listed in the when, nothing is refreshed, yet execute still sends the request again.
     */
    private suspend fun refreshSession(params: RequestParams) {
        val serviceBinder = apiClient.activityRecognition.remoteService
        when (params.granularity) {
            // For USER_TOKEN, as used by every method here, the refresh asks for REFRESH_USER with
            // the request's endpoint.
            TokenType.USER_OR_APP -> serviceBinder.refresh(
                RemoteService.RefreshRequest(
                    TokenScope.REFRESH_USER_OR_APP,
                    params.endpoint()
                )
            )

            TokenType.USER_TOKEN -> serviceBinder.refresh(
                RemoteService.RefreshRequest(
                    TokenScope.REFRESH_USER,
                    params.endpoint()
                )
            )

            // App tokens are not refreshed; the token store is cleared instead, before execute
            // retries.
            TokenType.APP_TOKEN -> apiClient.activityRecognition.tokenStore.clear()

            else -> Unit
        }
    }
}
