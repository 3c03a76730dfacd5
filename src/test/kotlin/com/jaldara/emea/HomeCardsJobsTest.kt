/*
 * Drives the app from its launch under Robolectric and checks what the onboarding, the Home tab
 * and the Cards tab show and start. A test either launches with no session through StartApp.launch
 * or signs a fresh member in with startSignedIn, which can register a card before launching and
 * insists on the main screen. Views are found by their text or id and clicked, then the main
 * looper is settled or idled so that posted work and fragment transactions run before the
 * assertions. Activities that a click starts are read from the shadow's next started intent rather
 * than launched, and fragments are looked up across the whole fragment tree.
 */
package com.jaldara.emea

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import app.RichContentCarouselView
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldara.emea.account.onboarding.OnboardingActivity
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardDTO
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.cards.CardActivity
import com.jaldara.emea.cards.autoReload.AutoReloadBottomSheetFragment
import com.jaldara.emea.cards.overview.PayNoCardFragment
import com.jaldara.emea.cards.scan.ScanAndPayFragment
import com.jaldara.emea.cards.scan.ScanOnlyFragment
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.home.HomeContainerFragment
import com.jaldara.emea.home.HomeFragment
import com.jaldara.emea.inbox.InboxActivity
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.rewards.offers.RewardsAndOffersFragment
import common.CardScreen
import common.MainNavigator
import common.MainTab
import kotlinx.coroutines.runBlocking
import o.AppScope
import o.AuthService
import o.CardApi
import o.CardInfo
import o.CardSource
import o.OrderPreferencesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The home and cards jobs (9, 17, 19-22) from the app's start: the onboarding with no session (location, then preferences), the
 * main screen's Home and Cards tabs with one, against the backend stand-in and its physical-card stock.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class HomeCardsJobsTest {

    /**
     * A getter, so every use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, whatever its outcome, so that no test leaves open realms for the next
     * one.
     */
    @After
    fun closeRealms() = Screens.closeRealms()

    @Test
    fun theOnboardingGoesOnToTheHomeTabOnceLocationMayBeUsed() {
        // With no session the launch stops at the onboarding, checked by class name.
        val onboarding = StartApp.launch()
        assertEquals(OnboardingActivity::class.java.name, onboarding.javaClass.name)
        // Fine location is granted before the primary button is pressed, which is the condition
        // the test name says lets the onboarding go on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        onboarding.findViewById<View>(R.id.primaryButton)!!.performClick()
        // Then the preference page, with the market's sizes and milks (the defaults picked).
        StartApp.settle()
        // Tall is the preselected size; the clicks below switch to Grande and Oat, which the
        // stored data must later reflect.
        assertTrue((Screens.view(onboarding.window.decorView, "Tall") as RadioButton).isChecked)
        Screens.click(onboarding, "Grande")
        Screens.click(onboarding, "Oat")
        Screens.click(onboarding, app.getString(R.string.onboarding_preferences_save))
        // goOn returns the activity shown once the onboarding is saved, and it must be the main
        // screen with the Home tab selected.
        val shown = StartApp.goOn()
        assertEquals(MainActivity::class.java.name, shown.javaClass.name)
        assertEquals(MainTab.HOME.id, shown.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId)
        // Kept on the device: the page offers them picked the next time.
        val saved = runBlocking { GlobalContext.get().get<CardSource>().load(true) }
        // single demands exactly one Section and one Panel, each with exactly one selected entry;
        // their lastState holds the lowercase keys.
        assertEquals("grande", saved.filterIsInstance<CardInfo.Selectable.Section>().single().selectables.single { it.isSelected }.lastState)
        assertEquals("oat", saved.filterIsInstance<CardInfo.Selectable.Panel>().single().pans.single { it.isSelected }.lastState)
    }

    @Test
    fun aMembersPreferencesFromTheOnboardingAgainGoToTheBackend() {
        (startSignedIn("home") as MainNavigator).openOnboardingReconfiguration()
        // Here the onboarding is opened by a signed-in member from the main screen, and goOn
        // returns it.
        val onboarding = StartApp.goOn()
        // This time the secondary button leads on to the preferences page; no permission is
        // granted in this test.
        onboarding.findViewById<View>(R.id.secondaryButton)!!.performClick()
        StartApp.settle()
        Screens.click(onboarding, "Oat")
        Screens.click(onboarding, app.getString(R.string.onboarding_preferences_save))
        // Opened again from the main screen, it only closes.
        assertTrue(onboarding.isFinishing)
        // No next activity is started: the onboarding just finishes back onto the main screen.
        assertEquals(null, shadowOf(onboarding).nextStartedActivity)
        // The preferences are read back from the backend through the client registered under
        // AppScope.apiQualifier(), so the check covers what was sent, not what the device kept.
        val api = OrderPreferencesRepository(GlobalContext.get().get(AppScope.apiQualifier()))
        val sent = runBlocking { api.getOrderPreferences() }
        // Only the milk was changed, so the size stays at its default: the pair must be oat to
        // tall.
        assertEquals("oat" to "tall", sent.milk to sent.drinkSize)
    }

    @Test
    fun theHomeTabShowsTheCarouselAndOpensTheInboxFromItsHeader() {
        val main = startSignedIn("home")
        val home = fragment<HomeFragment>(main)
        val texts = StartApp.texts(home.requireView())
        // The assertion message prints every text found, so a miss shows what the page did show.
        assertTrue(texts.toString(), "Herbstgetränke" in texts)
        assertTrue(texts.toString(), "Let's get started" in texts)
        // The carousel's list keeps its spacing and its dot indicator.
        val carousel = Screens.find(home.requireView()) { it is RichContentCarouselView }!!
        // The count is exact, so adding or removing any decoration on the carousel's list fails
        // here.
        assertEquals(4, (Screens.find(carousel) { it is RecyclerView } as RecyclerView).itemDecorationCount)
        home.requireView().findViewById<View>(R.id.header_view)!!.performClick()
        // Only the intent is checked; the inbox itself is not launched.
        assertEquals(InboxActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The home card's stores event opens the "storesScreen" route; the container's home action opens
        // "homeScreen", which o/NavigationRegistrar binds.
        val container = fragment<HomeContainerFragment>(main)
        // The event's navigation is posted, so the main looper is idled before the container's
        // child fragment is inspected.
        home.onCallbackEvent()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.childFragmentManager.findFragmentById(R.id.fragment_container) is StoresFragment)
        // Going home replaces the stores page in the same container, again only after idling.
        container.openHome()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.childFragmentManager.findFragmentById(R.id.fragment_container) is HomeContainerFragment)
    }

    @Test
    fun getStartedOnTheHomeTabOpensTheCardRegistration() {
        val main = startSignedIn("home")
        // The button is found by its label; the intent must target CardActivity with REGISTER
        // under key_screen.
        Screens.click(main, app.getString(R.string.home_lets_get_started_action))
        val register = shadowOf(main).nextStartedActivity
        assertEquals(CardActivity::class.java.name, register.component!!.className)
        assertEquals(CardScreen.REGISTER, register.getSerializableExtra("key_screen"))
    }

    @Test
    fun aCarouselTileOpensItsArticle() {
        val main = startSignedIn("home")
        // The tile is tapped where it takes taps: the card around its title.
        var tile = Screens.view(main.window.decorView, "Herbstgetränke")
        // Climbs the parents until one has a click listener, the view that handles taps on the
        // tile.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        // The article is started only after settling, so the intent is read afterwards.
        StartApp.settle()
        val article = shadowOf(main).nextStartedActivity
        assertEquals(RichContentArticleActivity::class.java.name, article.component!!.className)
    }

    @Test
    fun aMemberWithACardIsNotAskedToGetStarted() {
        // The pair is the card number and the second value that RegisterCardDTO takes, registered
        // before the launch.
        val main = startSignedIn("home", card = "6012345678905678" to "87654321")
        // With a card on the account, the get-started text must be absent from the Home page.
        assertFalse("Let's get started" in StartApp.texts(fragment<HomeFragment>(main).requireView()))
    }

    @Test
    fun theCardsTabShowsTheBalanceAndTheScanAndPayPage() {
        // The cards deep link must select the Cards tab.
        val main = startSignedIn("cards", card = "6012345678909012" to "11223344")
        assertEquals(MainTab.CARDS.id, main.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId)
        // The parent fragment's view is searched, covering the pay page around the list.
        val pay = fragment<ScanAndPayFragment>(main).requireParentFragment()
        assertTrue("10.00" in StartApp.texts(pay.requireView()))
        // The whole fragment tree is checked, so no no-card page may exist even where it is not
        // shown.
        assertTrue(fragments(main).none { it is PayNoCardFragment })
    }

    @Test
    fun scanAndPayShowsTheCardsBarcodeAndNumberAndOpensItsAutoReload() {
        // The cards/pay deep link opens the pay page directly.
        val main = startSignedIn("cards/pay", card = "6012345678901234" to "12345678")
        val list = fragment<ScanAndPayFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first row is used; with one card on the account it is that card's row.
        val row = list.getChildAt(0)!!
        // The number is grouped in fours with a trailing space: 6012345678901234 is shown as "6012
        // 3456 7890 1234 ".
        assertTrue("6012 3456 7890 1234 " in StartApp.texts(row))
        // Some ImageView in the row must hold a bitmap, the rendered barcode.
        assertTrue(Screens.find(row) { (it as? ImageView)?.drawable is BitmapDrawable } != null)
        // The row's "Set up auto-reload" opens that card's auto-reload sheet.
        Screens.view(row, app.getString(R.string.cards_auto_reload)).performClick()
        StartApp.settle()
        // single requires exactly one auto-reload sheet anywhere in the tree.
        val sheet = fragments(main).filterIsInstance<AutoReloadBottomSheetFragment>().single()
        val args = sheet.requireArguments()
        // No argument key is assumed: every bundle value is scanned, exactly one must be a Card,
        // and its number must be the registered one.
        assertEquals("6012345678901234", args.keySet().mapNotNull { args.get(it) as? Card }.single().cardNumber)
    }

    @Test
    fun scanOnlyShowsTheMembersCodeAsAQrCode() {
        val main = startSignedIn("cards")
        val scan = fragment<ScanOnlyFragment>(main)
        // The cast requires the QR image to be a BitmapDrawable, and its bitmap must be set.
        assertNotNull((scan.binding.qrImage.drawable as BitmapDrawable).bitmap)
        assertEquals(View.GONE, scan.binding.captionText.visibility)
        // Its share button opens the rewards screen ("rewardsAndOffersScreen") in the pay container.
        scan.binding.shareButton.performClick()
        // The share button's navigation runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(main).any { it is RewardsAndOffersFragment })
    }

    @Test
    fun aMemberWithNoCardIsOfferedADigitalCardOrTheRegistration() {
        val main = startSignedIn("cards")
        // The lookup serves as a check that the digital-card offer is on screen; its result is not
        // used.
        Screens.view(main.window.decorView, app.getString(R.string.primary_button_text))
        // The register button of PayNoCardFragment must start CardActivity on its REGISTER screen.
        fragment<PayNoCardFragment>(main).requireView().findViewById<View>(R.id.registerButton)!!.performClick()
        val register = shadowOf(main).nextStartedActivity
        assertEquals(CardActivity::class.java.name, register.component!!.className)
        assertEquals(CardScreen.REGISTER, register.getSerializableExtra("key_screen"))
    }

    @Test
    fun aDigitalCardIsCreatedFromTheNoCardPage() {
        val main = startSignedIn("cards")
        // Tapping the offer creates the card; the page must then have switched to the pay list.
        Screens.click(main, app.getString(R.string.primary_button_text))
        // The stand-in's digital cards are numbered from 7700 0000 0000 0001.
        val list = fragment<ScanAndPayFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Exactly one card: the new digital one.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("7700 0000 0000 0001 " in StartApp.texts(list))
        // The member stays signed in.
        assertNotNull(runBlocking { GlobalContext.get().get<AuthService>().getUserToken() })
    }

    /**
     * Signs a new member in (with [card] registered first, if given) and launches the app with
     * [deepLink]: the splash goes straight on to the main screen.
     */
    private fun startSignedIn(deepLink: String, card: Pair<String, String>? = null): Activity {
        // The nanoTime suffix gives each call a new address, so tests do not share a member.
        Screens.signIn("member${System.nanoTime()}@example.org")
        // The card is registered before the launch, so the app finds it on start.
        if (card != null) runBlocking {
            val api = GlobalContext.get().get<CardApi>()
            // addCard takes a continuation directly; suspendCoroutineUninterceptedOrReturn hands
            // it the current one so runBlocking waits for the result, which is discarded.
            suspendCoroutineUninterceptedOrReturn<CardDTO> { api.addCard(RegisterCardDTO(card.first, card.second), it) }
        }
        // Fails at once if the deep link did not land on the main screen.
        return StartApp.launch(deepLink).also { assertEquals(MainActivity::class.java.name, it.javaClass.name) }
    }

    private fun fragments(activity: Activity): List<Fragment> {
        // Flattens depth first: each fragment is followed by every fragment of its child manager,
        // so nested tabs and sheets are included.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /**
     * Takes the first fragment of type T in that order that has a view; if there is none, the
     * error lists every fragment class in the tree.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.view != null }
            ?: error("no ${T::class.java.simpleName} shown; shown: ${fragments(activity).map { it.javaClass.simpleName }}")
}
