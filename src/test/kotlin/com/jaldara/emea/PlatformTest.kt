package com.jaldara.emea

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.inbox.InboxActivity
import com.jaldara.emea.splash.SplashActivity
import com.urbanairship.UAirship
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.ResolutionInfo
import common.InAppMessages
import com.urbanairship.push.PushMessage
import common.AirshipConfigurator
import common.DeviceStore
import common.LocalizationManagers
import common.UaTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import o.ApiClient
import o.AppScope
import com.jaldara.emea.auth.models.TokenDTO
import o.AuthRepository
import o.BatteryState
import o.BatteryStateReceiver
import o.InternalLogger
import o.LocaleChangeReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Push messages and the receivers on the Application as Robolectric starts it: the Airship set-up it runs (its push
 * listener, its notification provider, its tags, its device registrar) and the receivers.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class PlatformTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val airship get() = UAirship.bcc00630063c0063()

    /** The next test's Application opens the app's Realms again: this one's are closed first. */
    @After
    fun closeRealms() {
        val koin = GlobalContext.getOrNull() ?: return
        listOf(o.AppScope.realm(), o.AppScope.realmQualifier()).forEach { name ->
            runCatching { koin.get<io.realm.kotlin.Realm>(name).close() }
        }
        org.koin.core.context.stopKoin()
    }

    @Test
    fun anInboxPushIsPostedByTheAppAndOpeningItLeadsThroughTheSplashAndMainToItsMessageInTheInbox() {
        // With no one signed in the splash sends the user to the onboarding instead.
        signIn("push@example.com")

        airship.`MediaBrowserCompat$ItemReceiver`().deliver(PushMessage(mapOf(
            "com.urbanairship.push.ALERT" to "A reward is waiting", "_uamid" to "message-1")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // An inbox push becomes the app's grouped summary, not the SDK's default notification.
        assertEquals(app.getString(com.jaldara.at.R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_GROUP_SUMMARY != 0)

        notification.contentIntent.send()
        StartApp.settle()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals("inbox", splash.getStringExtra("deep_link"))
        assertEquals("message-1", splash.getStringArrayListExtra("deep_link_params")?.first())

        // The splash sends the signed-in user on to Main with the inbox link and the message's
        // params; Main opens the inbox at that message, which the push put in the message center.
        val main = next(splash)!!
        assertEquals("com.jaldara.emea.main.MainActivity", main.component?.className)
        val opened = next(main)!!
        assertEquals(InboxActivity::class.java.name, opened.component?.className)
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, opened).setup().get()
        val web = Screens.find(inbox.window.decorView) { it is WebView } as WebView
        assertEquals("A reward is waiting", shadowOf(web).lastLoadDataWithBaseURL.data)
        val week = java.util.Calendar.getInstance().get(java.util.Calendar.WEEK_OF_YEAR)
        assertTrue("opened_last_date_$week" in airship.writeToParcel().b00630063c0063c0063())

        // A clicked in-app message takes the same way in, to the last posted push's message.
        InAppMessages.shared().events().display("schedule-1", InAppMessage(), ResolutionInfo("message_click"))
        val fromMessage = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, fromMessage.component?.className)
        assertEquals("message-1", fromMessage.getStringArrayListExtra("deep_link_params")?.first())
    }

    @Test
    fun theDeviceIsRegisteredWithTheBackendUnderItsAirshipChannel() {
        val koin = GlobalContext.get()
        val token = signIn("device@example.com")
        onMainLooper {
            val device = koin.get<AirshipConfigurator>().getDevice()!!
            val registrar = koin.get<DeviceStore>()
            suspendCoroutineUninterceptedOrReturn<Unit> { registrar.updateDevice(device, it) }
        }
        val devices = onMainLooper {
            Json.parseToJsonElement(http.get(base + "v1/me/devices") { header(HttpHeaders.Authorization, "Bearer $token") }.bodyAsText()).jsonArray
        }
        assertEquals(listOf(airship.writeToParcel().getId()), devices.map { it.jsonObject["uaChannelId"]!!.jsonPrimitive.content })
    }

    @Test
    fun theApplicationTagsTheAirshipChannel() {
        val tags = airship.writeToParcel().b00630063c0063c0063()
        val localization = LocalizationManagers.current()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        val expected = listOf("country_${localization.getCountryCode()}", "language_${localization.getLanguageCode()}",
            "locale_${localization.getLocale()}", "os_android_${android.os.Build.VERSION.RELEASE}", "msg_push_on", "android",
            "app_version_$version").map { it.replace(Regex("[. ]+"), "_").lowercase() }
        assertTrue("$expected in $tags", tags.containsAll(expected))
        assertTrue(tags.any { it.matches(Regex("install_date_\\d\\d_\\d\\d_\\d{4}")) })
        // A tag written with a prefix replaces the channel's tag with that prefix (a logout, the login).
        val uaTags = GlobalContext.get().get<UaTags>()
        uaTags.log("user_login", "user_logout")
        uaTags.log("user_logout", "user_login")
        val after = airship.writeToParcel().b00630063c0063c0063()
        assertTrue("$after", "user_logout" in after && "user_login" !in after)
    }

    @Test
    fun theBatteryReceiverFollowsTheBroadcastsWhileRegisteredAndTheLocaleReceiverIsInTheManifest() {
        val receiver = BatteryStateReceiver(object : InternalLogger {
            override fun log(tag: InternalLogger.Level, subTags: List<InternalLogger.Target>, message: () -> String, throwable: Throwable?) {}
        })
        receiver.onPowerDisconnected(app)
        battery(BatteryManager.BATTERY_STATUS_CHARGING, level = 45, plugged = BatteryManager.BATTERY_PLUGGED_USB)
        assertEquals(BatteryState(charging = true, status = BatteryManager.BATTERY_STATUS_CHARGING, plugged = true, level = 90), receiver.batteryState())
        // A full battery is reported with its status and as full.
        battery(BatteryManager.BATTERY_STATUS_FULL, level = 50, plugged = BatteryManager.BATTERY_PLUGGED_AC)
        assertEquals(BatteryState(charging = true, status = BatteryManager.BATTERY_STATUS_FULL, plugged = true, isFull = true, level = 100), receiver.batteryState())

        receiver.onPowerConnected(app)
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, level = 10, plugged = 0)
        assertEquals(100, receiver.batteryState().level)

        val receivers = app.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName), 0)
        assertEquals(listOf(LocaleChangeReceiver::class.java.name), receivers.map { it.activityInfo.name })
    }

    /**
     * Makes an account at the stand-in the app talks to (with the app's own HTTP client: the
     * runner's server, not one of this sandbox) and signs it in as the app's password sign-in does
     * after its grant: the user token goes to the app's AuthRepository (the grant's risk assessment
     * needs the InAuth SDK's configuration, which this build has not got). Returns the token.
     */
    private fun signIn(email: String): String = onMainLooper {
        val token = { form: List<Pair<String, String>> ->
            suspend { json(http.submitForm(base + "v1/oauth/token", Parameters.build { (form + ("client_id" to "app")).forEach { append(it.first, it.second) } }))["access_token"]!!.jsonPrimitive.content }
        }
        val appToken = token(listOf("grant_type" to "client_credentials"))()
        http.post(base + "v1/account/create") {
            header(HttpHeaders.Authorization, "Bearer $appToken")
            contentType(ContentType.Application.Json)
            setBody(JsonObject(mapOf("emailAddress" to JsonPrimitive(email), "password" to JsonPrimitive("password1"))))
        }
        val userToken = token(listOf("grant_type" to "password", "username" to email, "password" to "password1"))()
        GlobalContext.get().get<AuthRepository>().storeToken(AuthRepository.TokenType.GET_USER_TOKEN, TokenDTO(userToken, null, 3600))
        userToken
    }

    private val api get() = GlobalContext.get().get<ApiClient>(AppScope.getVersion6_1())
    private val http get() = api.httpClient
    private val base get() = api.activityRecognition.baseUrl
    private suspend fun json(response: HttpResponse) = Json.parseToJsonElement(response.bodyAsText()).jsonObject

    /** Runs [block] off the main thread while the main looper keeps running (the app's session work posts to it). */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val until = System.currentTimeMillis() + 30_000
        while (!result.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return runBlocking { withTimeout(1_000) { result.await() } }
    }

    /**
     * Taps OK on the dialog [activity] shows, if any: the splash asks a signed-in user to
     * acknowledge its ForceLogout message (startupChecks) before it goes on with the launch.
     */
    private fun tapOk(activity: FragmentActivity): Boolean {
        val ok = app.getString(com.jaldara.at.R.string.SessionExpired_OK_Label)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog ?: return false
        val button = views(dialog.window!!.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == ok } ?: return false
        button.performClick()
        StartApp.settle()
        return true
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun battery(status: Int, level: Int, plugged: Int) {
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity of [intent] and returns the intent of the activity it starts, if any. */
    @Suppress("UNCHECKED_CAST")
    private fun next(intent: Intent): Intent? {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        StartApp.settle()
        val started = { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
        return started() ?: if (activity is FragmentActivity && tapOk(activity)) started() else null
    }

}
