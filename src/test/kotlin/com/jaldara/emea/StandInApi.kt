/*
 * Gives tests the app's ApiClient, wired over pinned TLS to a running BackendServer, plus a way to
 * make and sign in an account there. The client's token source answers whatever userToken holds.
 * Requests made through client after signUp are therefore given the member's token, and those made
 * before it get null.
 */
package com.jaldara.emea

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import o.ApiClient
import o.ApiClientSettings
import o.ConfigDao
import o.Granularity
import o.HttpTimeoutInstaller
import o.RemoteService
import o.RequestParams
import o.TokenProvider
import o.TransitionTypes
import o.request
import stubs.backend.BackendServer

/** The app's ApiClient pinned to a running backend stand-in; [signUp] makes an account there and signs it in. */
class StandInApi(server: BackendServer) {
    /**
     * Null until signUp succeeds; tests can also set it to change the token the client is given.
     */
    var userToken: String? = null

    /**
     * Fixed client credentials with no stored token; saving and clearing do nothing.
     */
    private val config = object : ConfigDao {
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
    private val http = HttpClient(OkHttp) {
        HttpTimeoutInstaller(this)
        engine {
            preconfigured = OkHttpClient.Builder()
                .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                .build()
        }
    }
    /**
     * Ignores the requested scope: every request, refresh or not, gets userToken.
     */
    private val tokens = object : RemoteService {
        override suspend fun requestToken(scope: TokenProvider.Request): String? = userToken
    }
    /**
     * The base URL ends in a slash so relative paths such as v1/oauth/token append cleanly.
     */
    val client = ApiClient(ApiClientSettings("https://${config.host()}/", config, tokens, "app", "8.9.4044", "test", "35"), http, TransitionTypes())

    /** POSTs to the stand-in directly (set-up only), with the user token when [bearer] is set. */
    suspend fun send(path: String, body: Any? = null, form: List<Pair<String, String?>>? = null, bearer: String? = null) =
        client.request<JsonObject>(RequestParams(path = path, method = HttpMethod.Post, granularity = Granularity.NONE,
            body = body, bodyParameters = form, headers = listOfNotNull(bearer?.let { "Authorization" to "Bearer $it" }))).body

    suspend fun signUp(email: String, password: String) {
        // Builds the form of a token request by appending client_id app to the given pairs.
        fun token(vararg form: Pair<String, String?>) = form.toList() + ("client_id" to "app")
        // Three calls in order: an app token via client_credentials, the account creation with
        // that token as bearer, then the password grant. !! fails if a response lacks
        // access_token.
        val appToken = send("v1/oauth/token", form = token("grant_type" to "client_credentials"))["access_token"]!!.jsonPrimitive.content
        send("v1/account/create", NewAccount(email, password), bearer = appToken)
        userToken = send("v1/oauth/token", form = token("grant_type" to "password", "username" to email, "password" to password))["access_token"]!!.jsonPrimitive.content
    }

    /**
     * Sent as the JSON body of v1/account/create; its property names are the JSON keys.
     */
    @Serializable
    private class NewAccount(val emailAddress: String, val password: String)
}
