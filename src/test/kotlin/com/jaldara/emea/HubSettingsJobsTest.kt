package com.jaldara.emea

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.R
import com.jaldara.emea.databinding.FragmentAnalyticsBinding
import com.jaldara.emea.databinding.FragmentEmailPreferencesBinding
import com.jaldara.emea.rewards.RewardsActivity
import com.jaldara.emea.settings.AnalyticsActivity
import com.jaldara.emea.settings.DeletionActivity
import com.jaldara.emea.settings.emailPreferences.EmailPreferencesActivity
import com.jaldara.emea.settings.passcode.PasscodeActivity
import com.jaldara.emea.settings.webview.WebviewActivity
import kotlinx.coroutines.runBlocking
import o.AccountApi
import o.PasscodeAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rewards, settings and payment-method jobs (39, 43-47, 49) through their activities as the app starts them, against the backend stand-in. */
@RunWith(BackendRunner::class)
class HubSettingsJobsTest {

    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeRealms() = Screens.closeRealms()

    private fun profile() = runBlocking { koin.get<AccountApi>().getProfile().user!! }

    private fun shows(activity: Activity, text: String) = Screens.view(activity.window.decorView, text)

    @Test
    fun theRewardsHubShowsTheAccountsPointsAndLevel() {
        Screens.signIn("rewards@example.org")
        val hub = Screens.launch(RewardsActivity::class.java, RewardsActivity.createIntent(app, false))
        val texts = StartApp.texts(hub.window.decorView)
        assertTrue(texts.toString(), texts.any { it.endsWith("· Green") })
    }

    @Test
    fun emailPreferencesAreSavedToTheAccount() {
        Screens.signIn("mail@example.org")
        val before = profile().generalEmailCommunicationRequired
        val screen = Screens.launch(EmailPreferencesActivity::class.java, Intent(app, EmailPreferencesActivity::class.java))
        val form = FragmentEmailPreferencesBinding.bind(screen.supportFragmentManager.fragments.single().requireView())
        listOf(form.emailCheckbox, form.smsCheckbox).first { it.isEnabled }.performClick()
        Screens.click(screen, app.getString(R.string.dialog_unsubscribe_button))
        assertNotEquals(before, profile().generalEmailCommunicationRequired)
    }

    @Test
    fun aNewPasscodeIsSetOnceItsConfirmationMatches() {
        Screens.signIn("passcode@example.org")
        val screen = Screens.launch(PasscodeActivity::class.java, PasscodeActivity.createIntent(app, PasscodeAction.CHANGE_PASSCODE))
        "1234".forEach { Screens.click(screen, it.toString(), settle = false) }
        "1234".forEach { Screens.click(screen, it.toString(), settle = false) }
        StartApp.settle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aWebPageLoadsItsAddress() {
        val page = Screens.launch(WebviewActivity::class.java, WebviewActivity.createIntent(app, "https://127.0.0.1/terms", "Terms"))
        val web = Screens.find(page.window.decorView) { it is WebView } as WebView
        assertEquals("https://127.0.0.1/terms", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun analyticsConsentIsKeptForTheNextVisit() {
        fun open() = Screens.launch(AnalyticsActivity::class.java, Intent(app, AnalyticsActivity::class.java))
            .let { FragmentAnalyticsBinding.bind(it.supportFragmentManager.fragments.single().requireView()).analyticsSwitch }
        val first = open()
        val was = first.isChecked
        first.performClick()
        StartApp.settle()
        assertEquals(!was, open().isChecked)
    }

    @Test
    fun accountDeletionOpensThePrivacyPolicyPage() {
        Screens.signIn("delete@example.org")
        val screen = Screens.launch(DeletionActivity::class.java, Intent(app, DeletionActivity::class.java))
        Screens.click(screen, "Read the privacy policy")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.privacy_policy), next.getStringExtra("key_url"))
    }
}
