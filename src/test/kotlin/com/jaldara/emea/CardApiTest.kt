package com.jaldara.emea

import android.app.Application
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import o.ActivityRecognition
import o.ApiClient
import o.CardApi
import o.CardApiImpl
import o.ConfigDao
import o.Granularity
import o.HttpTimeoutInstaller
import o.RemoteService
import o.RequestParams
import o.TokenProvider
import o.TransitionTypes
import o.request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The cards API against the backend stand-in: a physical card from the seed is added, reloaded and its balance read; a wrong PIN fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardApiTest {

    @Test
    fun addedCardIsReloadedAndAWrongPinFails() {
        BackendServer().start().use { server ->
            var userToken: String? = null
            val config = object : ConfigDao {
                override fun host() = server.host
                override fun getApiKey() = "key"
                override fun getClientId() = "app"
                override fun getClientSecret() = "secret"
                override fun getAccessToken(): String? = null
                override fun getRefreshToken(): String? = null
                override fun getExpiresIn() = 0L
                override fun saveAccessToken(token: String) = Unit
                override fun clear() = Unit
            }
            val http = HttpClient(OkHttp) {
                HttpTimeoutInstaller(this)
                engine {
                    preconfigured = OkHttpClient.Builder()
                        .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                        .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                        .build()
                }
            }
            val tokens = object : RemoteService {
                override suspend fun requestToken(scope: TokenProvider.Request): String? = userToken
            }
            val client = ApiClient(ActivityRecognition("https://${config.host()}/", config, tokens, "app", "8.9.4044", "test", "35"), http, TransitionTypes())
            val api: CardApi = CardApiImpl(client)
            runBlocking {
                suspend fun send(path: String, body: Any? = null, form: List<Pair<String, String?>>? = null, bearer: String? = null) =
                    client.request<JsonObject>(RequestParams(path = path, method = HttpMethod.Post, granularity = Granularity.NONE,
                        body = body, bodyParameters = form, headers = listOfNotNull(bearer?.let { "Authorization" to "Bearer $it" }))).body
                fun token(vararg form: Pair<String, String?>) = form.toList() + ("client_id" to "app")
                val appToken = send("v1/oauth/token", form = token("grant_type" to "client_credentials"))["access_token"]!!.jsonPrimitive.content
                send("v1/account/create", NewAccount("card@example.com", "password1"), bearer = appToken)
                userToken = send("v1/oauth/token", form = token("grant_type" to "password", "username" to "card@example.com", "password" to "password1"))["access_token"]!!.jsonPrimitive.content
                val methodId = send("v1/me/paymentmethods", NewPaymentMethod("Visa", "4111111111111111", "123", 12, 2099), bearer = userToken)["paymentMethodId"]!!.jsonPrimitive.content

                val card = api.await { addCard(RegisterCardDTO("6012345678901234", "12345678"), it) }
                assertEquals(25.0, card.balance)
                val reload = api.await { checkReloadPossibility(card.cardId!!, ReloadPaymentDTO(amount = 10, paymentMethodId = methodId), it) }
                assertEquals(35.0, reload.cardBalanceVO?.balance)
                assertEquals(35.0, api.await { getCardBalance(card.cardId!!, it) }.balance, 0.0)

                try {
                    api.await { addCard(RegisterCardDTO("6012345678905678", "00000000"), it) }
                    fail("a wrong PIN was accepted")
                } catch (e: RepositoryException) {
                    assertEquals(400, e.errorInfo.statusCode())
                }
            }
        }
    }

    @Serializable
    private class NewAccount(val emailAddress: String, val password: String)

    @Serializable
    private class NewPaymentMethod(val paymentType: String, val accountNumber: String, val cvn: String, val expirationMonth: Int, val expirationYear: Int)

    /** CardApi is declared in Java: its calls take the continuation and return the result or the suspension marker. */
    private suspend fun <T> CardApi.await(call: CardApi.(Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { call(it) }
}
