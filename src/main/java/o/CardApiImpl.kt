/*
 * Each override adapts one card endpoint to CardApi's continuation-passing signature: call runs
 * the suspending block on the caller's continuation, and execute sends the RequestParams through
 * apiClient and returns the reply's body, typed as the override's result. Overrides with no reply
 * body name Unit as execute's type argument. Card-scoped calls build their path from v1/me/cards,
 * then the card id, then an action segment. The only state kept is apiClient, so calls share
 * nothing else.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.CardDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.base_kmm.data.vo.TransferCardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.UpdateCardDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The stored-value card endpoints built on ApiClient, all with the user token. Card ids go into the
 * path as given; the challenge URLs of the 3DS confirmations are absolute. On a forbidden
 * RepositoryException or an AuthException the user token is refreshed and the request sent once more.
 */
class CardApiImpl(private val apiClient: ApiClient) : CardApi {

    override fun getCards(cont: Continuation<in List<CardDTO>>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards", method = HttpMethod.Get, granularity = Granularity.USER_TOKEN))
    }

    /**
     * Sends the card details in p0 to .../register, while createCard below posts only risk data to
     * .../create.
     */
    override fun addCard(p0: RegisterCardDTO, cont: Continuation<in CardDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/register", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p0))
    }

    override fun createCard(p0: AccertifyRiskContainerDTO, cont: Continuation<in CardDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/create", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p0))
    }

    /**
     * With p0 = "123", the PUT goes to v1/me/cards/123 and carries p1 as its body.
     */
    override fun updateCard(p0: String, p1: UpdateCardDTO, cont: Continuation<in Unit>): Any? = call(cont) {
        // Unit is written out because a lambda expected to return Unit does not let its last
        // expression fix execute's T.
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0", method = HttpMethod.Put, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /**
     * DELETE with no body, on the same path that updateCard PUTs to.
     */
    override fun deleteCard(p0: String, cont: Continuation<in Unit>): Any? = call(cont) {
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0", method = HttpMethod.Delete, granularity = Granularity.USER_TOKEN))
    }

    /**
     * DELETE with no body, on the autoreload path that checkAutoReload and getAutoReloadChallenge
     * post to.
     */
    override fun disableAutoReload(p0: String, cont: Continuation<in Unit>): Any? = call(cont) {
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0/autoreload", method = HttpMethod.Delete, granularity = Granularity.USER_TOKEN))
    }

    /**
     * PUT with no body; the card is named only by the path.
     */
    override fun setPrimaryCard(p0: String, cont: Continuation<in Unit>): Any? = call(cont) {
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0/primary", method = HttpMethod.Put, granularity = Granularity.USER_TOKEN))
    }

    override fun getCardBalance(p0: String, cont: Continuation<in CardBalanceDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/$p0/balance", method = HttpMethod.Get, granularity = Granularity.USER_TOKEN))
    }

    /**
     * Posts to the same path as reloadCard; only the body type differs, ReloadPaymentDTO here and
     * DeviceDataSessionIdRequestDTO there.
     */
    override fun checkReloadPossibility(p0: String, p1: ReloadPaymentDTO, cont: Continuation<in ReloadChallengePossibilityDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/$p0/reload", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /** The reload again, now with the 3DS device data session. */
    override fun reloadCard(p0: String, p1: DeviceDataSessionIdRequestDTO, cont: Continuation<in ReloadChallengePossibilityDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/$p0/reload", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /** p0 is the challenge's full URL, not a path under the API base. */
    override fun confirmChallenge(p0: String, p1: ChallengeConfirmationDTO, cont: Continuation<in CardBalanceDTO>): Any? = call(cont) {
        // isAbsolutePath makes p0 the whole URL; the request still uses the user token, so a
        // forbidden reply is retried like the others.
        execute(RequestParams(path = p0, isAbsolutePath = true, method = HttpMethod.Put, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /**
     * Same path and method as getAutoReloadChallenge; this one posts the AutoReloadProfileDTO.
     */
    override fun checkAutoReload(p0: String, p1: AutoReloadProfileDTO, cont: Continuation<in AutoReloadChallengePossibilityDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/$p0/autoreload", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /** The auto-reload again, now with the 3DS device data session. */
    override fun getAutoReloadChallenge(p0: String, p1: DeviceDataSessionIdRequestDTO, cont: Continuation<in AutoReloadChallengePossibilityDTO>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/$p0/autoreload", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /** p0 is the challenge's full URL, not a path under the API base. */
    override fun confirmAutoReload(p0: String, p1: ChallengeConfirmationDTO, cont: Continuation<in AutoReloadProfileDTO>): Any? = call(cont) {
        // Reads the reply as an AutoReloadProfileDTO, where confirmChallenge reads a
        // CardBalanceDTO.
        execute(RequestParams(path = p0, isAbsolutePath = true, method = HttpMethod.Put, granularity = Granularity.USER_TOKEN, body = p1))
    }

    /**
     * No card id in the path; the reply is read as a list of CardBalanceDTO.
     */
    override fun transferBalance(p0: TransferCardBalanceDTO, cont: Continuation<in List<CardBalanceDTO>>): Any? = call(cont) {
        execute(RequestParams(path = "v1/me/cards/transfer", method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = p0))
    }

    /**
     * sendRiskData and updateRisk send the same PUT to v1/me/cards/{id}/risk, with the same body
     * type.
     */
    override fun sendRiskData(p0: String, p1: AccertifyRiskContainerDTO, cont: Continuation<in Unit>): Any? = call(cont) {
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0/risk", method = HttpMethod.Put, granularity = Granularity.USER_TOKEN, body = p1))
    }

    override fun updateRisk(p0: String, p1: AccertifyRiskContainerDTO, cont: Continuation<in Unit>): Any? = call(cont) {
        execute<Unit>(RequestParams(path = "v1/me/cards/$p0/risk", method = HttpMethod.Put, granularity = Granularity.USER_TOKEN, body = p1))
    }

    // Runs the suspending call for a Java-declared suspend method: the result, or the suspension marker.
    private fun <T> call(cont: Continuation<in T>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(cont)

    // One retry after a user token refresh; a second failure reaches the caller unchanged.
    private suspend inline fun <reified T : Any> execute(params: RequestParams): T {
        // body is read from the value of the try expression: the first reply, or the retried one
        // from the catch.
        return try {
            // Catching Throwable also catches coroutine cancellation, which matches neither
            // retried kind and is rethrown.
            apiClient.request<T>(params)
        } catch (e: Throwable) {
            // For example, a RepositoryException with any code other than FORBIDDEN is rethrown at
            // once, with no refresh.
            if ((e is RepositoryException && e.errorInfo.matches(ApiErrorCode.FORBIDDEN())) || e is AuthException) {
                // The refresh is awaited before the resend; if it throws, that exception reaches
                // the caller and no second request is sent.
                apiClient.activityRecognition.remoteService.refresh(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.endpoint()))
                apiClient.request<T>(params)
            } else throw e
        }.body
    }
}
