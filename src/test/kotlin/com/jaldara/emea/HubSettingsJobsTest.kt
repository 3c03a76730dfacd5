/*
 * Checks the rewards hub, email preferences, passcode, web page, analytics, deletion, inbox,
 * history and settings menu screens under Robolectric, mostly for a member signed in through
 * Screens.signIn. Screens are launched directly with Screens.launch or StartApp.launch, or reached
 * from the main screen by clicking, in which case the shadow's next started intent is checked and,
 * where the screen itself is needed, launched as captured. Account state is read back over the
 * API, and history data is created beforehand by posting payment-method, card and reload requests
 * with the member's token. Realms are closed after each test.
 */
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
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import com.jaldara.emea.features.profile.history.HistoryActivity
import com.jaldara.emea.features.profile.history.HistoryListFragment
import com.jaldara.emea.features.profile.history.receipt.ReceiptActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.inbox.InboxActivity
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.payments.PaymentMethodsActivity
import com.jaldara.emea.settings.ReturnableCupDetailsActivity
import com.urbanairship.messagecenter.MessageCenter
import common.HistoryViewModel
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.AccountApi
import o.ApiClient
import o.AppScope
import o.AuthService
import o.Granularity
import o.PasscodeAction
import o.PasscodeManager
import o.RequestParams
import o.request
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rewards, inbox, history and settings jobs (39-48) through their activities as the app starts them, against the backend stand-in. */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class HubSettingsJobsTest {

    /**
     * A getter, so every use reads the Koin context current for the running test.
     */
    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeRealms() = Screens.closeRealms()

    /**
     * Reads the signed-in account's profile from the API; the !! fails the test if the response
     * carries no user.
     */
    private fun profile() = runBlocking { koin.get<AccountApi>().getProfile().user!! }

    /**
     * Looks the text up anywhere in the activity's window.
     */
    private fun shows(activity: Activity, text: String) = Screens.view(activity.window.decorView, text)

    @Test
    fun theHomeProgressTileOpensTheRewardsHubWithTheAccountsPointsAndLevel() {
        Screens.signIn("rewards@example.org")
        // Without a deep link the launch lands on the main screen.
        val main = startSignedIn() as MainActivity
        Screens.find(main.window.decorView) { it.id == R.id.progress_view }!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RewardsActivity::class.java.name, next.component?.className)
        // The captured intent itself is launched, so the hub gets whatever extras the home screen
        // put in it.
        val hub = Screens.launch(RewardsActivity::class.java, next)
        val texts = StartApp.texts(hub.window.decorView)
        // One text must end with "· Green", the level shown with the points.
        assertTrue(texts.toString(), texts.any { it.endsWith("· Green") })
    }

    @Test
    fun emailPreferencesAreSavedToTheAccountAndUnsubscribingFromAllSaysSo() {
        Screens.signIn("mail@example.org")
        // Each call launches a new activity, so the second round starts from what the first one
        // saved.
        fun open() = Screens.launch(EmailPreferencesActivity::class.java, Intent(app, EmailPreferencesActivity::class.java))
        // The market's shown checkboxes: email and push, or the one that stands for both.
        fun boxes(screen: FragmentActivity) = FragmentEmailPreferencesBinding.bind(screen.supportFragmentManager.fragments.single().requireView())
            .let { listOf(it.emailCheckbox, it.pushCheckbox, it.smsCheckbox) }.filter { it.visibility == View.VISIBLE }
        // The two profile flags under test: general and personalised email.
        fun consents() = profile().let { listOf(it.generalEmailCommunicationRequired, it.personalizedEmailCommunicationRequired) }
        // A new account starts with both off.
        assertEquals(listOf(false, false), consents())
        val subscribe = open()
        // Clicking each visible box toggles it, here from unchecked to checked.
        boxes(subscribe).forEach { it.performClick() }
        // Saving is the button labelled with dialog_unsubscribe_button; afterwards both consents
        // must be on and the screen must close.
        Screens.click(subscribe, app.getString(R.string.dialog_unsubscribe_button))
        assertEquals(listOf(true, true), consents())
        assertTrue(subscribe.isFinishing)

        val unsubscribe = open()
        // Clicking the same boxes again turns every one off.
        boxes(unsubscribe).forEach { it.performClick() }
        Screens.click(unsubscribe, app.getString(R.string.dialog_unsubscribe_button))
        assertEquals(listOf(false, false), consents())
        // Unsubscribing from all shows a dialog in the child manager of the screen's only
        // fragment; single requires exactly one dialog there.
        val dialog = unsubscribe.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        Screens.view(dialog.requireView(), app.getString(R.string.dialog_unsubscribe_title))
    }

    @Test
    fun aNewPasscodeIsSetOnceItsConfirmationMatches() {
        Screens.signIn("passcode@example.org")
        // CHANGE_PASSCODE with no code set takes the code and then its confirmation.
        val screen = Screens.launch(PasscodeActivity::class.java, PasscodeActivity.createIntent(app, PasscodeAction.CHANGE_PASSCODE))
        "1234".forEach { Screens.click(screen, it.toString(), settle = false) }
        "1234".forEach { Screens.click(screen, it.toString(), settle = false) }
        // The digits are clicked without settling each time; one settle afterwards lets the entry
        // finish.
        StartApp.settle()
        // Matching entries close the screen with RESULT_OK.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aWebPageLoadsItsAddress() {
        val page = Screens.launch(WebviewActivity::class.java, WebviewActivity.createIntent(app, "https://127.0.0.1/terms", "Terms"))
        val web = Screens.find(page.window.decorView) { it is WebView } as WebView
        // The shadow records the last URL passed to loadUrl, which must be the intent's address
        // unchanged.
        assertEquals("https://127.0.0.1/terms", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun analyticsConsentIsKeptForTheNextVisit() {
        fun open() = Screens.launch(AnalyticsActivity::class.java, Intent(app, AnalyticsActivity::class.java))
            .let { FragmentAnalyticsBinding.bind(it.supportFragmentManager.fragments.single().requireView()).analyticsSwitch }
        val first = open()
        // The starting value is not assumed; whatever it is, the next visit must show the
        // opposite.
        val was = first.isChecked
        first.performClick()
        StartApp.settle()
        assertEquals(!was, open().isChecked)
    }

    @Test
    fun accountDeletionFromTheSettingsMenuOpensThePrivacyPolicyPage() {
        Screens.signIn("delete@example.org")
        val main = settingsMenu()
        Screens.click(main, app.getString(R.string.deletion_title))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DeletionActivity::class.java.name, next.component?.className)
        // The deletion screen is launched from the captured intent.
        val screen = Screens.launch(DeletionActivity::class.java, next)
        // The link is found by its literal English text.
        Screens.click(screen, "Read the privacy policy")
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component?.className)
        // The key_url extra must equal the privacy_policy string resource.
        assertEquals(app.getString(R.string.privacy_policy), page.getStringExtra("key_url"))
    }

    /** Starts the app with a session as the splash routes it: straight on to the main screen (or the deep link's screen). */
    private fun startSignedIn(deepLink: String? = null): Activity = StartApp.launch(deepLink)

    /** The main screen with the settings menu opened as a user does: the profile icon of the home tab's header. */
    private fun settingsMenu(): MainActivity {
        val main = startSignedIn() as MainActivity
        // The profile icon is found by a content description equal to settings_title, not by id.
        Screens.find(main.window.decorView) { it.contentDescription == app.getString(R.string.settings_title) }!!.performClick()
        StartApp.settle()
        return main
    }

    /** A message that the message centre got, as a delivered push puts it in the inbox. */
    private fun inboxMessage(title: String) =
        MessageCenter.Message("m-$title", title, "<p>$title body</p>", System.currentTimeMillis()).also { MessageCenter.shared().inbox().add(it) }

    /**
     * The inbox deep link must open InboxActivity directly; the cast fails otherwise.
     */
    private fun openInbox(): InboxActivity = startSignedIn("inbox") as InboxActivity

    /** The inbox row whose caption is [title]. */
    private fun row(inbox: Activity, title: String): View = Screens.view(inbox.window.decorView, title).parent.parent as View

    @Test
    fun anInboxMessageIsListedAndOpens() {
        Screens.signIn("inbox@example.org")
        // The message is added before the inbox opens, so it is listed.
        inboxMessage("Autumn news")
        val inbox = openInbox()
        row(inbox, "Autumn news").performClick()
        StartApp.settle()
        val web = Screens.find(inbox.window.decorView) { it is WebView } as WebView
        // The WebView shadow records the data passed to loadDataWithBaseURL, which must be the
        // message body unchanged.
        assertEquals("<p>Autumn news body</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun anOpenedMessageShowsAsReadBackInTheList() {
        Screens.signIn("read@example.org")
        inboxMessage("Opened")
        inboxMessage("Kept")
        val inbox = openInbox()
        // The read state is the text of the row's titleView: label_shown while unread,
        // label_hidden once opened.
        fun state(title: String) = (row(inbox, title).findViewById<TextView>(R.id.titleView))!!.text.toString()
        assertEquals(app.getString(R.string.label_shown), state("Opened"))
        row(inbox, "Opened").performClick()
        StartApp.settle()
        val web = Screens.find(inbox.window.decorView) { it is WebView } as WebView
        // Robolectric's WebView loads nothing, so the client's page-finished callback is called
        // directly before going back.
        web.webViewClient.onPageFinished(web, null)
        inbox.onBackPressed()
        StartApp.settle()
        assertEquals(app.getString(R.string.label_hidden), state("Opened"))
        // The message that was not opened must keep label_shown.
        assertEquals(app.getString(R.string.label_shown), state("Kept"))
    }

    /** A new digital card of the signed-in account, reloaded [times] times (10, 20, 10, …) by the stand-in's issuer: each reload is one history item. */
    private fun reloads(times: Int) = runBlocking {
        // The API client registered under AppScope.apiQualifier().
        val api = koin.get<ApiClient>(AppScope.apiQualifier())
        // Every post is sent with the signed-in member's user token and returns the JSON body.
        suspend fun post(path: String, body: Any) = api.request<JsonObject>(RequestParams(path = path, method = HttpMethod.Post, granularity = Granularity.USER_TOKEN, body = body)).body
        // A payment method is added first; its paymentMethodId pays for each reload.
        val method = post("v1/me/paymentmethods", NewPaymentMethod("Visa", "4111111111111111", "123", 12, 2099))["paymentMethodId"]!!.jsonPrimitive.content
        // A new card is created with an empty body, and its cardId names the reload path.
        val card = post("v1/me/cards/create", JsonObject(emptyMap()))["cardId"]!!.jsonPrimitive.content
        // Amounts alternate by index: even indexes reload 10.0 and odd ones 20.0, so reloads(2)
        // posts 10.0 then 20.0.
        repeat(times) { post("v1/me/cards/$card/reload", Reload(if (it % 2 == 0) 10.0 else 20.0, method)) }
    }

    @Test
    fun theHistoryItemOfTheSettingsMenuListsTheCardsReloadsAndOpensTheirReceipts() {
        Screens.signIn("history@example.org")
        reloads(2)
        val main = settingsMenu()
        Screens.click(main, app.getString(R.string.settings_history))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, next.component?.className)
        val history = Screens.launch(HistoryActivity::class.java, next)
        val list = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().single()
        // The newest comes first: reloads of 10.0 then 20.0 list as 20.0, 10.0; the !! requires
        // the entries to be loaded by now.
        assertEquals(listOf(20.0, 10.0), (list.scopedViewModel() as HistoryViewModel).entries().value!!.map { it.amount })
        (Screens.find(history.window.decorView) { it is RecyclerView } as RecyclerView).getChildAt(0).performClick()
        // Tapping the first row must start the receipt screen.
        assertEquals(ReceiptActivity::class.java.name, shadowOf(history).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHistoryFollowsThePagesPastTheFirst() {
        Screens.signIn("pages@example.org")
        // Fifty-two reloads, more than the first page holds according to the test name.
        reloads(52)
        val history = Screens.launch(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java))
        val list = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().single()
        // All 52 entries must be in the list, so the pages after the first were fetched.
        assertEquals(52, (list.scopedViewModel() as HistoryViewModel).entries().value!!.size)
    }

    @Test
    fun loggingOutFromTheSettingsMenuForgetsTheTokenAndShowsTheWelcome() {
        Screens.signIn("logout@example.org")
        val main = settingsMenu()
        Screens.click(main, app.getString(R.string.logout_title))
        // The dialog's title and its confirming button read the same: its button is tapped.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(R.id.positive_button)!!.performClick()
        assertEquals(WelcomeHomeActivity::class.java.name, StartApp.goOn().javaClass.name)
        // Logging out must leave no user token behind.
        assertNull(runBlocking { koin.get<AuthService>().getUserToken() })
    }

    @Test
    fun theSettingsMenuItemsOpenTheirScreens() {
        Screens.signIn("menu@example.org")
        val main = settingsMenu()
        // Each menu label resource, mapped to the activity its click must start.
        val items = mapOf(
            R.string.settings_analytics to AnalyticsActivity::class.java,
            R.string.settings_payment_methods to PaymentMethodsActivity::class.java,
            R.string.terms_title to WebviewActivity::class.java,
        )
        // Every item is clicked on the same main screen; nextStartedActivity removes the intent it
        // returns, so each assertion sees only its own item's start, with the label as its
        // message.
        items.forEach { (text, screen) ->
            Screens.click(main, app.getString(text))
            assertEquals(app.getString(text), screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun thePasscodeSwitchSetsAFirstPasscodeElseOffersToRemoveOrChangeIt() {
        Screens.signIn("lock@example.org")
        val main = settingsMenu()
        // Takes the next started intent, requires it to be PasscodeActivity and returns its
        // key_passcodeAction extra.
        fun action() = shadowOf(main).nextStartedActivity.also { assertEquals(PasscodeActivity::class.java.name, it.component?.className) }
            .getSerializableExtra("key_passcodeAction")
        Screens.click(main, app.getString(R.string.settings_passcode))
        // With no code saved, the switch goes straight to setting one.
        assertEquals(PasscodeAction.CHANGE_PASSCODE, action())
        // A code saved directly through PasscodeManager makes the switch offer a choice instead.
        koin.get<PasscodeManager>().savePasscode("1234")
        Screens.click(main, app.getString(R.string.settings_passcode))
        // The option chosen is the remove_passcode text.
        Screens.click(main, app.getString(R.string.remove_passcode))
        assertEquals(PasscodeAction.REMOVE_PASSCODE, action())
    }

    @Test
    fun theReturnableCupDetailsShowTheirThreeSteps() {
        val screen = Screens.launch(ReturnableCupDetailsActivity::class.java, Intent(app, ReturnableCupDetailsActivity::class.java))
        // Each of the three titles must be found on the screen.
        listOf(R.string.profile_returnable_cups_reward_title, R.string.profile_returnable_cups_second_item_title, R.string.profile_returnable_cups_third_item_title)
            .forEach { shows(screen, app.getString(it)) }
    }

    /**
     * Body of the payment-method request; its property names become the JSON keys.
     */
    @Serializable
    private class NewPaymentMethod(val paymentType: String, val accountNumber: String, val cvn: String, val expirationMonth: Int, val expirationYear: Int)

    /**
     * Body of each reload request: the amount and the paying method's id.
     */
    @Serializable
    private class Reload(val amount: Double, val paymentMethodId: String)
}
