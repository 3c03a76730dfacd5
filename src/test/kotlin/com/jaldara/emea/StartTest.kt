package com.jaldara.emea

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldara.emea.account.onboarding.OnboardingActivity
import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.ui.activities.BaseActivity
import common.MainTab
import kotlinx.coroutines.runBlocking
import o.ActivityRecognitionSource
import o.AppReview
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The app starts from its launcher activity and the splash routes it as its own code decides
 * (SplashViewModel): the onboarding with no one signed in, the main screen with a session; from
 * there the screens go on through their own buttons and the main screen's deep links.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartTest {

    @After
    fun closeRealms() = Screens.closeRealms()

    @Test
    fun startsAtTheOnboardingWithNoSession() {
        val shown = StartApp.launch()
        assertEquals(OnboardingActivity::class.java.name, shown.javaClass.name)
    }

    @Test
    fun skippingTheOnboardingGoesOnToTheHomeTabAsAGuest() {
        val onboarding = StartApp.launch()
        onboarding.findViewById<View>(R.id.secondaryButton)!!.performClick()
        // The preference page follows; it is skipped too.
        StartApp.settle()
        onboarding.findViewById<View>(R.id.secondaryButton)!!.performClick()
        val shown = StartApp.goOn()
        assertEquals(MainActivity::class.java.name, shown.javaClass.name)
        assertEquals(MainTab.HOME.id, tab(shown))
    }

    @Test
    fun loggingOutFromTheMainScreenShowsTheWelcome() {
        signIn()
        (startSignedIn() as BaseActivity).logout()
        assertEquals(WelcomeHomeActivity::class.java.name, StartApp.goOn().javaClass.name)
    }

    @Test
    fun aStoredSessionStartsAtTheHomeTab() {
        signIn()
        val shown = startSignedIn()
        assertEquals(MainActivity::class.java.name, shown.javaClass.name)
        assertEquals(MainTab.HOME.id, tab(shown))
    }

    @Test
    fun deepLinksOpenTheirTabOrScreen() {
        val tabs = mapOf("home" to MainTab.HOME, "cards" to MainTab.CARDS, "cards/pay" to MainTab.CARDS, "stores" to MainTab.STORES,
            // A product link with neither id falls back to the Home tab.
            "product" to MainTab.HOME)
        tabs.forEach { (link, tab) ->
            signIn()
            val shown = startSignedIn(link)
            assertEquals(link, MainActivity::class.java.name, shown.javaClass.name)
            assertEquals(link, tab.id, tab(shown))
        }
    }

    /**
     * Launches the app with a session. The splash's signed-out notice (SplashActivity.startupChecks)
     * is only for a failed encryption migration: with it the splash would stay on screen.
     */
    private fun startSignedIn(deepLink: String? = null): Activity = StartApp.launch(deepLink)

    @Test
    fun aRunOfSuccessfulOrdersBringsMainsReviewPromptUp() {
        signIn()
        // The stored review state after a run of successful orders, with no version reviewed yet
        runBlocking { GlobalContext.get().get<ActivityRecognitionSource>().saveReview(AppReview(1, "", 0L)) }
        val main = startSignedIn() as FragmentActivity
        // observeAuthState holds each value 2 s before Main's launcher is called
        StartApp.settle()
        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
        assertFalse(main.isFinishing)
        // The launcher asked Play's review service for the flow
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
    }

    private fun tab(activity: Activity) = activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId

    private fun signIn() = Screens.signIn("ada${System.nanoTime()}@example.org")

    @Test
    fun aStoredSessionsMemberCallsSucceedAfterTheStart() {
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            signIn()
            // The stored session's token has run out by the time the app is started again
            val auth = org.koin.core.context.GlobalContext.get().get<o.AuthRepository>()
            val stored = kotlinx.coroutines.runBlocking { auth.requestToken(o.AuthRepository.TokenType.GET_USER_TOKEN)!! }
            kotlinx.coroutines.runBlocking { auth.storeToken(o.AuthRepository.TokenType.GET_USER_TOKEN, stored.copy(expiresTime = 0L)) }
            startSignedIn()
            // A member call (the account's cards) with the stored session's token, refreshed
            val cards = kotlinx.coroutines.runBlocking {
                val api = org.koin.core.context.GlobalContext.get().get<o.CardApi>()
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<List<com.jaldara.emea.base_kmm.data.vo.CardDTO>> { api.getCards(it) }
            }
            assertEquals(emptyList<Any>(), cards)
            val now = kotlinx.coroutines.runBlocking { auth.requestToken(o.AuthRepository.TokenType.GET_USER_TOKEN_WITHOUT_REFRESH)!! }
            org.junit.Assert.assertNotEquals(stored.accessToken, now.accessToken)
            assertEquals(emptyList<Throwable>(), uncaught.filterIsInstance<NullPointerException>())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
