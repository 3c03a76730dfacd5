/*
 * Checks the force-upgrade decision in two ways. Two tests put an upgrade block on the running
 * backend server before starting the app from its launcher. They then look for a showing dialog
 * that holds the update title, and afterwards restore the seed's own block. A third test builds
 * the settings chain by hand on a plain Application. That chain has a Realm in a temporary
 * directory, a private server on an edited copy of the seed, an HTTP client that trusts and pins
 * that server, the settings repository, and ForceUpgradeCheck for app version 8.9.4044.
 */
package com.jaldara.emea

import android.app.Application
import app.AppSettingsRepositoryImpl
import app.AppSettingsService
import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppUpgradeContainerEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppUpgradeEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.CredentialsEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeatureEnabledAndAmountsEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeaturePayEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeatureScanEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.InMobileRelayEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumConfigurationEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumSessionEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumTraceEntity
import com.jaldara.emea.data.RealmNative
import common.AppFeature
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import o.ApiClient
import o.ApiClientSettings
import o.AppVersionProvider
import o.CameraPositionHolder
import o.ConfigDao
import o.ConnectivityStateSubscriber
import o.ForceUpgradeCheck
import o.HttpTimeoutInstaller
import o.RealmAppRepository
import o.RemoteServiceStub
import o.SettingsSnapshot
import o.TransitionTypes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * Market settings fetched from the backend stand-in into Realm: a feature flag and the force-upgrade
 * decision; from the app's start, a required version above the app's (8.9.4044) makes the screen
 * (BaseActivity) ask for an update, and the same settings without the requirement don't.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppSettingsTest {

    /**
     * Enabled, with 99.0.0 as the minimum, which is above 8.9.4044, so the update dialog must
     * show.
     */
    @Test
    fun aRequiredHigherVersionAsksForAnUpdateFromTheStart() = assertEquals(true, startAsksForUpdate(required = true))

    /**
     * The same 99.0.0 minimum with enabled false must show nothing, so the minimum alone must not
     * raise the dialog.
     */
    @Test
    fun theSameVersionNotRequiredAsksNothingFromTheStart() = assertEquals(false, startAsksForUpdate(required = false))

    /** The stand-in serves version 99.0.0 as the minimum, [required] or not; then the app starts from its launcher. */
    private fun startAsksForUpdate(required: Boolean): Boolean {
        // The block is put on the server before the app launches, so the start already sees it.
        serveUpgrade("""{"requiredUpgrade": {"enabled": $required, "minimumAppVersion": "99.0.0"}}""")
        try {
            val title = StartApp.launch().getString(R.string.update_dialog_title)
            // Only dialogs still showing whose view tree holds the title text count; a dismissed
            // or unrelated dialog gives false.
            return ShadowDialog.getShownDialogs().any { it.isShowing && title in StartApp.texts(it.window!!.decorView) }
        } finally {
            // Realms are closed before the restore, whether the check passed or threw.
            Screens.closeRealms()
            // The stand-in outlives this test: the seed's upgrade block is served again to the tests after it.
            val seed = Json.parseToJsonElement(File("stubs/backend/seed.json").readText()).jsonObject
            // Restores exactly appSettings.AT.upgrade from the seed; each !! fails loudly if the
            // seed loses that path.
            serveUpgrade(seed["appSettings"]!!.jsonObject["AT"]!!.jsonObject["upgrade"].toString())
        }
    }

    /**
     * PUTs {"upgrade": ...} to the AT settings with a plain OkHttpClient; check fails the test on
     * any unsuccessful reply. Plain TLS works here because BackendRunner made the JVM trust the
     * server's key.
     */
    private fun serveUpgrade(upgrade: String) =
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.baseUrl") + "stand-in/appsettings/AT")
            .put("""{"upgrade": $upgrade}""".toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }

    /**
     * With a plain Application the app's own start-up stays out of this test; everything the check
     * needs is built inside fetch.
     */
    @Test
    @Config(application = Application::class)
    fun storedSettingsGiveFlagsAndAHigherMinimumVersionAsksForAnUpdate() {
        RealmNative.requireLoadable()
        val (flags, upgrade) = fetch(minimumVersion = "99.0.0")
        // The edited seed has MOP_CARD on and CLEAR_BASKET off, and a required 99.0.0 is above
        // 8.9.4044, so the app must update.
        assertEquals(listOf(true, false), flags)
        assertEquals(true, upgrade)
        // 8.0.0 is below 8.9.4044, so even a required upgrade asks for nothing.
        assertEquals(false, fetch(minimumVersion = "8.0.0").second)
    }

    /** The AT feature flags MOP_CARD and CLEAR_BASKET, and whether app version 8.9.4044 must update. */
    private fun fetch(minimumVersion: String): Pair<List<Boolean>, Boolean> {
        // Only this exact seed text, enabled false with minimum 8.0.0, is rewritten. If the seed's
        // spacing or values differ, replace matches nothing and the upgrade stays as the seed has
        // it.
        val seed = File("stubs/backend/seed.json").readText()
            .replace("\"enabled\": false, \"minimumAppVersion\": \"8.0.0\"", "\"enabled\": true, \"minimumAppVersion\": \"$minimumVersion\"")
        // The edited seed goes to a temporary file; the server below starts from it, and the
        // finally block deletes it.
        val seedFile = File.createTempFile("seed", ".json").apply { writeText(seed) }
        val dir = Files.createTempDirectory("realm").toFile()
        // The schema is exactly these entity classes, opened in a fresh temporary directory so no
        // data from an earlier run is read.
        val realm = Realm.open(RealmConfiguration.Builder(setOf(
            AppSettingsMarketEntity::class, AppUpgradeContainerEntity::class, CredentialsEntity::class,
            FeaturePayEntity::class, FeatureScanEntity::class, FeatureEnabledAndAmountsEntity::class,
            AppUpgradeEntity::class, AppReviewEntity::class, RumConfigurationEntity::class,
            RumTraceEntity::class, RumSessionEntity::class, InMobileRelayEntity::class,
        )).directory(dir.path).name("app.realm").build())
        // A scope of its own for the repository, cancelled in finally so no coroutine outlives the
        // test.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            // use closes the server when the block ends, including when the block leaves through
            // return runBlocking.
            BackendServer(seedFile).start().use { server ->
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
                // The OkHttp engine trusts the server's certificate through its socket factory and
                // pins its public key for 127.0.0.1.
                val http = HttpClient(OkHttp) {
                    HttpTimeoutInstaller(this)
                    engine {
                        preconfigured = OkHttpClient.Builder()
                            .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                            .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                            .build()
                    }
                }
                // The app version here, 8.9.4044, is the same one ForceUpgradeCheck compares with
                // below.
                val settings = ApiClientSettings("https://${config.host()}/", config, RemoteServiceStub(), "app", "8.9.4044", "test", "35")
                val store = RealmAppRepository(realm)
                val market = CameraPositionHolder(true, true, false, true, MutableStateFlow(true), true, false, false,
                    MutableStateFlow(true), false, true, true, false, false, MutableStateFlow(false), 150.0, "EUR", 5,
                    listOf("de", "en"), "AT", MutableStateFlow(false), MutableStateFlow(listOf()), MutableStateFlow(listOf()),
                    MutableStateFlow(listOf()))
                // The connectivity subscriber ignores its callback, and the market object is
                // passed on exactly as built above.
                val repository = AppSettingsRepositoryImpl("android", store, AppSettingsService(ApiClient(settings, http, TransitionTypes())),
                    ConnectivityStateSubscriber { }, market, scope)
                return runBlocking {
                    // Refresh first, then take the first value the repository emits from its
                    // store.
                    repository.refreshSettings()
                    val stored = repository.observeMarketSettings().first()
                    val tweaksOff = object : SettingsSnapshot {
                        override fun isEnabled() = false
                        override fun endpoint(): String? = null
                    }
                    // With the tweaks off, the check compares 8.9.4044 with the stored
                    // requirement, so an enabled 99.0.0 minimum gives true.
                    listOf(stored.isEnabled(AppFeature.MOP_CARD), stored.isEnabled(AppFeature.CLEAR_BASKET)) to
                        ForceUpgradeCheck(AppVersionProvider { "8.9.4044" }, repository, tweaksOff).fetch(Unit)
                }
            }
        } finally {
            // Order matters: cancel the scope, close the Realm before deleting its directory, and
            // delete the seed copy last.
            scope.cancel()
            realm.close()
            dir.deleteRecursively()
            seedFile.delete()
        }
    }
}
