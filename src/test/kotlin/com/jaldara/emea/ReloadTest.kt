package com.jaldara.emea

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.ChallengeHandler
import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.auth.models.TokenEntity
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
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import com.jaldara.emea.data.RealmNative
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.cards.reload.bottomsheets.ReloadBottomSheetFragment
import com.jaldara.emea.features.cards.ReloadDialogHelper
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import common.AppModules
import common.DropdownView
import com.jaldara.emea.cards.R as CardsR
import common.ReloadViewModel
import common.SecondaryActionState
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonPrimitive
import notifications.PaymentMethodsDataSource
import notifications.PaymentMethodsService
import o.AppScope
import o.CameraStrategy
import o.CardApi
import o.CardApiImpl
import o.ErrorMessages
import o.R
import o.TransitionTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.nio.file.Files

/** Reload and auto-reload of a card and the 3DS step through the view models the app's modules bind, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReloadTest {

    /**
     * Holds what one test body works with; its helpers only work inside app(), while the Koin
     * context is started.
     */
    private class App(val stand: StandInApi, val cards: CardStore, val card: Card) {
        /**
         * Read from GlobalContext on every access, so it always sees the context app() loaded.
         */
        val koin get() = GlobalContext.get()

        /** A saved payment method of the user; the stand-in's issuer answers by its last four digits. */
        fun method(number: String) = runBlocking {
            stand.send("v1/me/paymentmethods", NewPaymentMethod("Visa", number, "123", 12, 2099), bearer = stand.userToken)["paymentMethodId"]!!.jsonPrimitive.content
        }

        /** The reload sheet's view model for [card], loaded, with 10.00 chosen. */
        fun reloadScreen(): ReloadViewModel = koin.get<ReloadViewModel>().apply {
            // The card comes first, then the amount, then load; the await blocks until the screen
            // state says a reload can start.
            start(card)
            selectAmount(10.0)
            load()
            await(screenState()) { it.canReload() }
        }
    }

    /**
     * Builds the environment and tears it down in reverse: Koin is stopped before the server
     * closes, and the Realms close last, even when the block throws.
     */
    private fun app(block: App.() -> Unit) {
        RealmNative.requireLoadable()
        // Each Realm gets its own temporary directory, so tests never share stored cards, settings
        // or tokens.
        val realm = Realm.open(RealmConfiguration.Builder(setOf(CardEntity::class, CardBalanceEntity::class))
            .directory(Files.createTempDirectory("realm").toFile().path).name("cards.realm").build())
        val appRealm = Realm.open(RealmConfiguration.Builder(setOf(
            AppSettingsMarketEntity::class, AppUpgradeContainerEntity::class, CredentialsEntity::class,
            FeaturePayEntity::class, FeatureScanEntity::class, FeatureEnabledAndAmountsEntity::class,
            AppUpgradeEntity::class, AppReviewEntity::class, RumConfigurationEntity::class,
            RumTraceEntity::class, RumSessionEntity::class, InMobileRelayEntity::class,
        )).directory(Files.createTempDirectory("realm").toFile().path).name("app.realm").build())
        val authRealm = Realm.open(RealmConfiguration.Builder(setOf(TokenEntity::class))
            .directory(Files.createTempDirectory("realm").toFile().path).name("auth.realm").build())
        try {
            BackendServer().start().use { server ->
                val stand = StandInApi(server)
                runBlocking { stand.signUp("reload@example.com", "password1") }
                TestKeyStore.install()
                AppModules.initialize(RuntimeEnvironment.getApplication())
                // loadKoinModules needs a started Koin, so the overriding module loads only after
                // AppModules.initialize.
                try {
                    // The app's modules, on the stand-in's API, with this device's Realms and risk data
                    loadKoinModules(module {
                        single<Realm>(AppScope.realm()) { appRealm }
                        single<Realm>(AppScope.realmQualifier()) { authRealm }
                        single<CardApi> { CardApiImpl(stand.client) }
                        single<PaymentMethodsDataSource> { PaymentMethodsService(stand.client) }
                        single<Realm>(named("cards.realm")) { realm }
                        single<CameraStrategy> {
                            object : CameraStrategy {
                                /**
                                 * The reload's risk data comes from here as fixed ids, so no
                                 * device SDK is needed.
                                 */
                                override suspend fun getAccertifyRisk() = AccertifyRiskDTO("tx-1", AccertifyReputationDTO("device-1"))
                            }
                        }
                    })
                    val cards = GlobalContext.get().get<CardStore>()
                    val card = runBlocking { cards.registerCard("6012345678901234", "12345678").also { cards.saveCards(listOf(it)) } }
                    App(stand, cards, card).block()
                } finally {
                    stopKoin()
                }
            }
        } finally {
            realm.close()
            appRealm.close()
            authRealm.close()
        }
    }

    @Test
    fun aReloadFromASavedMethodRaisesTheBalanceTheCardScreenReads() = app {
        method("4111111111111111")
        val reload = reloadScreen()
        reload.startPayment(Robolectric.setupActivity(Activity::class.java))

        // The reload result reports 10.00, and the stored card must then reach 25.00 + 10.00 =
        // 35.00 within 20 s.
        assertEquals(10.0, await(reload.reloadResult()) { true }.amount, 0.0)
        // The stored card the card screens show (PayViewModel sums these)
        assertEquals(35.0, runBlocking { withTimeout(20_000) { cards.cardsFlow().first { it.single().balance == 35.0 } } }.single().balance!!, 0.0)
    }

    @Test
    fun theReloadSheetTheCardScreenOpensReloadsTheAmountFromTheMethodPickedInIt() = app {
        method("4000000000000002")
        val good = method("4111111111111111")
        // The theme is set before setup so the sheet's views inflate under the app's theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(com.jaldara.at.R.style.AppTheme) }.setup().get()
        ReloadDialogHelper(card, FrameLayout(activity)).showDialog(activity, activity.supportFragmentManager, card)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single { it is ReloadBottomSheetFragment }
        val view = sheet.requireView()
        fun dropdown(id: Int) = view.findViewById<DropdownView>(id)!!
        // The sheet loads the saved methods from the API
        val end = System.currentTimeMillis() + 20_000
        // The dropdown fills only after the sheet's API call, which needs the main looper idled;
        // the wait ends at three children or after 20 s.
        while (dropdown(CardsR.id.paymentMethodDropdown).childCount < 3 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        dropdown(CardsR.id.amountDropdown).getChildAt(1).performClick()
        // The dropdown child used is the method's index in the API's list, so this relies on the
        // dropdown listing methods in that order from child 0.
        val position = runBlocking { koin.get<PaymentMethodsDataSource>().getPaymentMethods() }.indexOfFirst { it.paymentMethodId == good }
        dropdown(CardsR.id.paymentMethodDropdown).getChildAt(position).performClick()
        // The reload button opens a BottomSheetMenu in the sheet's child fragment manager; the
        // idle lets it show before it is looked up.
        view.findViewById<View>(CardsR.id.reloadButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = sheet.childFragmentManager.fragments.single { it is BottomSheetMenu } as BottomSheetMenu
        // Walks the view tree depth first and returns the first RecyclerView found, or null.
        fun items(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { items(g.getChildAt(it)) } }
        items(menu.dialog!!.window!!.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // With the card starting at 25.00, a balance of 45.00 means the amount at child 1 of the
        // amount dropdown was 20.00, paid from the good method.
        assertEquals(45.0, runBlocking { withTimeout(20_000) { cards.cardsFlow().first { it.single().balance == 45.0 } } }.single().balance!!, 0.0)
    }

    @Test
    fun autoReloadSettingsAreSavedAndShownOnTheReloadScreen() = app {
        val methodId = method("4111111111111111")
        // The profile carries the method, status, amount 20.00, trigger 10.00, card id, type and
        // currency; the call stores them on the card.
        runBlocking { cards.getAutoReload(card, AutoReloadProfileDTO(methodId, "active", 20.0, 10.0, card.cardId, "Amount", "EUR")) }

        val stored = runBlocking { cards.getCards() }.single()
        assertEquals(listOf(20.0, 10.0), listOf(stored.autoReloadAmount, stored.autoReloadTriggerAmount))
        // The reload screen shows the stored amount and trigger as the secondary action's first
        // and second values, in that order.
        val action = await(reloadScreen().screenState()) { true }.secondaryAction() as SecondaryActionState.WithValues
        assertEquals(listOf(20.0, 10.0), listOf(action.firstValue(), action.secondValue()))
    }

    @Test
    fun aReloadAskingForA3dsChallengeGoesThroughThePaymentChallengeHandler() = app {
        method("4000000000003220")
        val reload = reloadScreen()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Screen()
        // commitNow attaches the fragment at once, so the challenge handler gets a fragment that
        // already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The handler is set up for this view model before startPayment, so the 3DS step of this
        // method's reload goes through it.
        koin.get<ChallengeHandler>().launchChallenge(reload, fragment, null, "Reload", TransitionTypes())

        reload.startPayment(activity)
        assertEquals(10.0, await(reload.reloadResult()) { true }.amount, 0.0)
        // After the challenge the balance is 25.00 + 10.00 = 35.00.
        assertEquals(35.0, runBlocking { cards.getBalance(card.cardId!!) }.balance, 0.0)
    }

    @Test
    fun aDeclinedReloadShowsTheErrorTheAppMaps() = app {
        method("4000000000000002")
        val reload = reloadScreen()
        reload.startPayment(Robolectric.setupActivity(Activity::class.java))

        var error: Throwable? = null
        // Every view state is checked, and the first throwable found in its callback content is
        // kept and ends the wait.
        await(reload.viewState) { state -> state.callback.content()?.let { error = it }; error != null }
        val declined = error as RepositoryException
        assertEquals(400, declined.errorInfo.statusCode()?.toInt())
        val context = RuntimeEnvironment.getApplication()
        // ErrorMessages maps this 400 to the app's general error text.
        assertEquals(context.getString(R.string.error_general_message), ErrorMessages.getMessage(context, declined.errorInfo, 400, false))
        // A declined reload leaves the starting 25.00 unchanged.
        assertEquals(25.0, runBlocking { cards.getBalance(card.cardId!!) }.balance, 0.0)
    }

    /** A screen the challenge handler runs on. */
    class Screen : Fragment() {
        /**
         * An empty FrameLayout gives the fragment a view to be added under android.R.id.content.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Serialized as the body of the payment-method POST; the property names become the JSON keys.
     */
    @Serializable
    private class NewPaymentMethod(val paymentType: String, val accountNumber: String, val cvn: String, val expirationMonth: Int, val expirationYear: Int)

    private companion object {
        /** The first value of [data] that [done] accepts, running the main looper while the view model works. */
        fun <T> await(data: LiveData<T>, done: (T) -> Boolean): T {
            // null marks "nothing found yet", so a null value is never returned even if done
            // accepts it.
            var found: T? = null
            // Once a value is found, later emissions are ignored, so the first accepted value
            // wins.
            val observer = androidx.lifecycle.Observer<T> { if (found == null && done(it)) found = it }
            data.observeForever(observer)
            try {
                val end = System.currentTimeMillis() + 20_000
                while (found == null && System.currentTimeMillis() < end) {
                    // LiveData delivers on the main looper, so idling it lets posted updates reach
                    // the observer; the 20 ms sleeps give background work time.
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                // After 20 s without a match, the wait ends and the test fails with an
                // AssertionError.
                return found ?: throw AssertionError("no matching value in 20 s")
            } finally {
                // The observer is always removed, so a forever-observer never outlives the wait.
                data.removeObserver(observer)
            }
        }
    }
}
