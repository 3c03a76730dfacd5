/*
 * Tests the member session against a BackendServer on a local TLS port. For each test, session
 * builds a real AuthRepository and TokenManager over a temporary auth.realm, a pinned OkHttp
 * client and an ApiClient, and makes an account with an app token. The test then drives sign-in,
 * refresh, logout or two refreshes at once, and checks the outcome by calling v1/me with the
 * token. The last test builds its own ApiClient with a scripted RemoteService to record the token
 * scopes that a rejected menu-metadata call asks for.
 */
package com.jaldara.emea

import android.app.Application
import app.MenuOrderRepository
import auth.TokenManager
import com.jaldara.emea.auth.models.TokenEntity
import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.data.RealmNative
import common.AppModules
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import o.ApiClient
import o.ApiClientSettings
import o.AppPreferenceStore
import o.AuthService
import o.LoadingState
import o.SessionPresenter
import o.AuthRepository
import o.CameraStrategy
import o.ConfigDao
import o.HttpTimeoutInstaller
import o.KeyDao
import o.RealmSessionImpl
import o.RemoteService
import o.RemoteServiceStub
import o.TokenProvider
import o.TokenScope
import o.TransitionTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.lang.reflect.Proxy
import java.nio.file.Files

/** The session (TokenManager, AuthRepository, KeyDao, auth.realm) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {

    /**
     * The receiver of each test's block, so tests reach the server, client and session objects by
     * plain name; me asks the server itself, not the app's code, so 200 means the server accepts
     * the token and 401 that it no longer does.
     */
    private class Session(val server: BackendServer, val http: OkHttpClient, val tokens: TokenManager, val repository: AuthRepository) {
        /** The HTTP status of GET v1/me with [token]. */
        fun me(token: String?) = http.newCall(Request.Builder().url("${server.baseUrl}v1/me")
            .header("Authorization", "Bearer $token").build()).execute().use { it.code }
    }

    /**
     * Builds a fresh session per test: a new temp directory each call means no token from an
     * earlier test is in the Realm, and the finally runs even when the server or the block throws.
     */
    private fun session(block: suspend Session.() -> Unit) {
        RealmNative.requireLoadable()
        val dir = Files.createTempDirectory("realm").toFile()
        // Only TokenEntity is in the schema; this one Realm backs the repository's
        // RealmSessionImpl.
        val realm = Realm.open(RealmConfiguration.Builder(setOf(TokenEntity::class)).directory(dir.path).name("auth.realm").build())
        try {
            BackendServer().start().use { server ->
                val ok = OkHttpClient.Builder()
                    .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                    .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                    .build()
                // Fixed client credentials and no stored token: the access and refresh getters
                // answer null, getExpiresIn answers 0 and saveAccessToken drops its argument, so
                // the tokens the tests read come from the Realm behind the repository.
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
                // The Ktor client reuses the pinned OkHttp client instead of building its own.
                val http = HttpClient(OkHttp) { HttpTimeoutInstaller(this); engine { preconfigured = ok } }
                // The base URL ends in a slash so relative paths such as v1/account/create append
                // cleanly.
                val settings = ApiClientSettings("https://${config.host()}/", config, RemoteServiceStub(), "app", "8.9.4044", "test", "35")
                val keyDao = KeyDao(ApiClient(settings, http, TransitionTypes()))
                // Answers the same risk data (tx-1, device-1) on every call.
                val risk = object : CameraStrategy {
                    override suspend fun getAccertifyRisk() = AccertifyRiskDTO("tx-1", AccertifyReputationDTO("device-1"))
                }
                // The TokenManager below gets this same repository, so a token stored here with
                // storeToken is the one getUserToken reads back.
                val repository = AuthRepository(keyDao, config, RealmSessionImpl(realm), risk)
                // Only clear() of the stored preferences is called on this path; every call answers null.
                val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppPreferenceStore::class.java)) { _, _, _ -> null } as AppPreferenceStore
                // It takes the same keyDao, config, repository and risk object as above.
                val tokens = TokenManager(keyDao, config, {}, preferences, repository, risk)
                // An account to sign in with, made through the API with an app token
                runBlocking {
                    // !! fails the setup if no app token comes back.
                    val appToken = repository.requestToken(AuthRepository.TokenType.GET_APP_TOKEN)!!.accessToken
                    // The account is created directly over HTTP, so the tests cover sign-in but
                    // not registration; any status other than 200 fails every test in the class.
                    ok.newCall(Request.Builder().url("${server.baseUrl}v1/account/create?market=AT&platform=android")
                        .header("Authorization", "Bearer $appToken")
                        .post("""{"emailAddress":"ada@example.org","password":"correct horse"}""".toRequestBody("application/json".toMediaType()))
                        .build()).execute().use { assertEquals(200, it.code) }
                    // The test body runs inside this runBlocking, so its suspend calls finish
                    // while the server is still open.
                    Session(server, ok, tokens, repository).block()
                }
            }
        } finally {
            // The Realm is closed first so its file is released before the directory is deleted.
            realm.close()
            dir.deleteRecursively()
        }
    }

    /**
     * saveCredentials signs in with the password and stores the token; hasValidToken and the
     * server's 200 both confirm it.
     */
    @Test
    fun passwordGrantStoresTheUserToken() = session {
        tokens.saveCredentials("ada@example.org", "correct horse")
        val stored = tokens.getUserToken()!!
        assertTrue(tokens.hasValidToken())
        assertEquals(200, me(stored.accessToken))
    }

    @Test
    fun anExpiredUserTokenIsRefreshedOnce() = session {
        tokens.saveCredentials("ada@example.org", "correct horse")
        val first = tokens.getUserToken()!!
        // Setting expiresTime to 0 makes the stored token expired, so the next getUserToken must
        // refresh it instead of returning it.
        repository.storeToken(AuthRepository.TokenType.GET_USER_TOKEN, first.copy(expiresTime = 0L))
        val refreshed = tokens.getUserToken()!!
        assertNotEquals(first.accessToken, refreshed.accessToken)
        // The refresh grant replaced the old token; the new one stays until it expires.
        assertEquals(refreshed, tokens.getUserToken())
        // The 401 shows the server dropped the old token once it issued the new one.
        assertEquals(401, me(first.accessToken))
        assertEquals(200, me(refreshed.accessToken))
    }

    @Test
    fun aWrongPasswordIsAnAuthException() = session {
        // runCatching keeps the failure as a value so its type can be checked; nothing was stored,
        // so getUserToken then answers null.
        val error = runCatching { tokens.saveCredentials("ada@example.org", "wrong") }.exceptionOrNull()
        assertTrue(error.toString(), error is AuthException)
        assertNull(tokens.getUserToken())
    }

    @Test
    fun logoutRevokesAndForgetsTheUserToken() = session {
        tokens.saveCredentials("ada@example.org", "correct horse")
        val token = tokens.getUserToken()!!.accessToken
        // The null below shows the local token is gone; the 401 shows the server revoked it too.
        tokens.clearSession()
        assertNull(tokens.getUserToken())
        assertFalse(tokens.hasValidToken())
        assertEquals(401, me(token))
    }

    /**
     * Runs the app's own Koin graph with this test's TokenManager bound as AuthService, and checks
     * that LoadingState.fetch(true) ends the session in three places: local token, server token
     * and presenter state.
     */
    @Test
    fun theLogoutUseCaseTheModulesBindEndsTheSession() = session {
        TestKeyStore.install()
        AppModules.initialize(RuntimeEnvironment.getApplication())
        try {
            // The app's modules, with the session above as their AuthService
            loadKoinModules(module { single<AuthService> { tokens } })
            val koin = GlobalContext.get()
            // The presenter starts logged in and active, so isActive being false afterwards shows
            // the logout reached it.
            val shown = koin.get<SessionPresenter>().apply { setLoggedIn(true); setActive(true) }
            tokens.saveCredentials("ada@example.org", "correct horse")
            val token = tokens.getUserToken()!!.accessToken
            koin.get<LoadingState>().fetch(true)
            assertNull(tokens.getUserToken())
            assertFalse(shown.isActive())
            assertEquals(401, me(token))
        } finally {
            // In finally, so the global Koin context does not carry over to the next test after a
            // failed assertion.
            stopKoin()
        }
    }

    @Test
    fun twoCallsAtOnceWithAnExpiredTokenShareOneRefresh() = session {
        tokens.saveCredentials("ada@example.org", "correct horse")
        val first = tokens.getUserToken()!!
        repository.storeToken(AuthRepository.TokenType.GET_USER_TOKEN, first.copy(expiresTime = 0L))
        // As at a start whose stored token has run out: several member calls ask for it at once
        val both = kotlinx.coroutines.coroutineScope {
            // Two getUserToken calls run at once on Dispatchers.Default. Each is wrapped in
            // runCatching, so one failing is recorded instead of cancelling the scope.
            List(2) { async(kotlinx.coroutines.Dispatchers.Default) { runCatching { tokens.getUserToken()!! } } }.awaitAll()
        }
        assertTrue(both.toString(), both.all { it.isSuccess })
        // If the second call had refreshed again, the first caller's token could already be
        // replaced; the 200 shows it is still accepted.
        assertEquals(200, me(both[0].getOrThrow().accessToken))
        assertEquals(200, me(tokens.getUserToken()!!.accessToken))
    }

    @Test
    fun aRejectedMenuMetadataCallRefreshesTheUserOrAppTokenItSent() {
        // Drives MenuOrderRepository through a bare ApiClient without the TokenManager, to see
        // which token scopes it asks for after a rejection.
        BackendServer().start().use { server ->
            val ok = OkHttpClient.Builder()
                .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                .build()
            // Only the API key of the configuration is read on this path.
            val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigDao::class.java)) { _, _, _ -> "key" } as ConfigDao
            // A token the server does not know, until the app's token is fetched again: the metadata then goes without one
            val asked = mutableListOf<TokenScope>()
            // Hands out expired until REFRESH_USER_OR_APP is asked; from then on it answers null,
            // so later requests go without a token.
            val tokens = object : RemoteService {
                var token: String? = "expired"
                override suspend fun requestToken(scope: TokenProvider.Request): String? {
                    asked += scope.scope
                    if (scope.scope == TokenScope.REFRESH_USER_OR_APP) token = null
                    return token
                }
            }
            val http = HttpClient(OkHttp) { HttpTimeoutInstaller(this); engine { preconfigured = ok } }
            // Here the base URL is server.baseUrl itself, not one built from host().
            val settings = ApiClientSettings(server.baseUrl, config, tokens, "app", "8.9.4044", "test", "35")
            val metadata = runBlocking { MenuOrderRepository(ApiClient(settings, http, TransitionTypes())).fetchMenuMetadata("AT", "en") }
            // Expected order: USER_OR_APP for the first try, REFRESH_USER_OR_APP after the
            // rejection, then USER_OR_APP for the retry. The retry goes without a token and
            // succeeds, giving non-empty sizes.
            assertEquals(listOf(TokenScope.USER_OR_APP, TokenScope.REFRESH_USER_OR_APP, TokenScope.USER_OR_APP), asked)
            assertTrue(metadata.sizes.isNotEmpty())
        }
    }
}
