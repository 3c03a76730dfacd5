package com.jaldara.emea

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.at.R
import com.jaldara.emea.order.productdetail.presentation.ProductDetailActivity
import com.jaldara.emea.order.productdetail.presentation.ProductDetailFragment
import com.jaldara.emea.order.productdetail.presentation.CustomisationDialog
import android.view.MotionEvent
import o.OrderImageSlot
import o.OnCompleteListener
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.CartRepository
import app.UserLocationSource
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.OrderPricingViewModel
import com.jaldara.emea.order.revieworder.ReviewOrderActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import notifications.PaymentMethodsDataSource
import common.PaymentOptionsViewModel
import kotlinx.serialization.json.JsonObject
import io.ktor.http.HttpMethod
import o.Granularity
import o.RequestParams
import o.request
import o.ApiClient
import o.AppScope
import o.CurrentLocationRequest
import o.MarketRefresher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import shared.PickStoreViewModel
import o.BottomSheetState
import o.ProductDetailViewModel
import o.PendingAction
import o.ActionButtonState
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import notifications.CustomisationType

/**
 * Ordering through the screens and view models the app's Koin modules make (only the API client is
 * the stand-in's): a product customised on its product detail screen and added to the basket, the store
 * picked for the order, and review order pricing the basket there and submitting it.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class CheckoutTest {

    @After
    fun closeRealms() = Screens.closeRealms()

    @Test
    fun aCustomisedLatteIsPricedAtThePickedStoreAndSubmittedOnceWithItsToken() = checkout { koin, payment ->
        // Options depend on the store: with none confirmed, a tap on an option row opens the store list and picks nothing.
        val early = latteScreen()
        early.requireViewById<RecyclerView>(R.id.product_detail_customisations).row { it.name() == "Milk" }.performClick()
        early.getViewModel<PickStoreViewModel>().state().await { it.getSheetState() == BottomSheetState.LIST }
        assertEquals("Whole milk", early.requireViewById<RecyclerView>(R.id.product_detail_customisations).row { it.name() == "Milk" }
            .requireViewById<TextView>(R.id.customisation_value).text.toString())

        pick(koin, "10002")
        // The latte's screen as the menu opens it, its rows named as the menu names them: a tap on the size
        // row picks grande; the milk and shots rows open their group's customisation dialog, where oat milk is
        // picked from the milk's dropdown and the plus adds a shot, each applied by the dialog's button; the
        // calories follow each choice.
        val screen = latteScreen()
        val rows = screen.requireViewById<RecyclerView>(R.id.product_detail_customisations)
        val calories = screen.requireViewById<TextView>(R.id.product_detail_calories)
        until { calories.text.toString().contains("150") }
        rows.row { it.name() == "Size" && it.value() == "Tall" }.performClick()
        until { calories.text.toString().contains("190") }
        rows.row { it.name() == "Size" && it.value() == "Grande" }
        rows.row { it.name() == "Milk" && it.value() == "Whole milk" }.performClick()
        val milk = customisationDialog(screen)
        milk.requireViewById<OrderImageSlot>(R.id.dropdown).onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.laidOut().let { list: View ->
            Screens.find(list) { it is TextView && it.text.toString() == "Oat milk" }!!.performClick()
        }
        // The dialog's list takes the choice (as its rows' data) before it is applied.
        until { (milk.requireViewById<RecyclerView>(R.id.recyclerView).adapter as OnCompleteListener).currentList
            .filterIsInstance<CustomisationViewData.ProductOption.Dropdown>().single().selectedOption?.name == "Oat milk" }
        milk.requireViewById<View>(R.id.applyButton).performClick()
        rows.row { it.name() == "Milk" && it.value() == "Oat milk" }
        until { calories.text.toString().contains("200") }
        rows.row { it.name() == "Extra shots" && it.value() == "" }.performClick()
        val shots = customisationDialog(screen)
        shots.requireViewById<View>(R.id.quantityPlus).performClick()
        until { shots.laidOut().requireViewById<TextView>(R.id.quantityText).text.toString() == "1 Espresso shot" }
        shots.requireViewById<View>(R.id.applyButton).performClick()
        rows.row { it.name() == "Extra shots" && it.value() == "Espresso shot" }
        until { calories.text.toString().contains("205") }
        screen.requireViewById<View>(R.id.product_detail_action).performClick()
        val cart = koin.get<CartRepository>()
        val line = runBlocking { withTimeout(20_000) { cart.cartItemsFlow.first { it.isNotEmpty() } } }.single()
        assertEquals(listOf("MILK-OAT", "SHOT"), line.customisations.map { it.sku })

        val review = koin.get<OrderPricingViewModel>()
        runBlocking { review.price().join() }
        val priced = review.pricingLive().await { it != null }!!
        // Grande latte 4.50 + oat milk 0.50 + one shot 0.60
        assertEquals(5.6, priced.summary!!.totalAmount!!, 0.001)

        runBlocking { review.submit(TendersDTO(paymentMethodId = payment, amount = "5.60", paymentType = "VISA")).join() }
        val order = review.submittedLive().await()
        assertEquals(priced.orderToken, order.orderToken)
        assertEquals(10002, order.storeNumber)
        assertTrue(runBlocking { cart.cartItemsFlow.first() }.isEmpty())

        // The token is spent: submitting it again is refused and shown as the API's error.
        runBlocking { review.submit(TendersDTO(paymentMethodId = payment, amount = "5.60", paymentType = "VISA")).join() }
        assertEquals(400, (review.viewState.awaitError() as RepositoryException).errorInfo.statusCode())
    }

    @Test
    fun fromTheOrderTabTwoProductsGoIntoTheBasketAtThePickedStoreAndTheReviewOrderScreenPlacesThemPaidWithTheTenderPicked() = checkout { koin, _ ->
        val cart = koin.get<CartRepository>()
        // Schwedenplatz takes no mobile orders: the review order screen's pricing there is refused.
        runBlocking { cart.addProduct(CustomisedProduct(ProductId("101"), "1", emptyList()).toCartProduct()) }
        pick(koin, "10003")
        val refused = Robolectric.buildActivity(ReviewOrderActivity::class.java).setup().get().getViewModel<OrderPricingViewModel>()
        assertEquals(400, (refused.viewState.awaitError() as RepositoryException).errorInfo.statusCode())
        runBlocking { cart.clear() }
        runBlocking { koin.get<PaymentMethodsDataSource>().getRequiredAction(PaymentMethodDTO(paymentType = "MASTERCARD", fullName = "A B",
            accountNumber = "5555555555554444", cvn = "123", expirationMonth = 12, expirationYear = 2099)) }

        // From the launcher's Order tab, a latte and an americano go into the basket through their screens' add button.
        val main = Screens.orderTab()
        val tab = main.window.decorView
        tab.viewWith("Coffee (2)").listRow().performClick()
        for ((name, count) in listOf("Caff\u00e8 Latte" to 1, "Americano" to 2)) {
            tab.viewWith(name).listRow().performClick()
            val product = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            product.requireViewById<View>(R.id.product_detail_action).also { add -> until { add.isShown } }.performClick()
            until { runBlocking { cart.cartItemsFlow.first() }.size == count }
        }
        // The store: the tab's store bar opens the store list, a tap picks Westbahnhof and its button confirms it,
        // which goes on to the review order screen.
        tab.viewWith("Schwedenplatz")
        main.requireViewById<View>(R.id.store_bar).performClick()
        tab.viewWith("Westbahnhof").listRow().performClick()
        val picker = main.getViewModel<PickStoreViewModel>()
        until { picker.state().value?.getStores()?.any { it.storeNumber == "10002" && it.selected } == true }
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<View>(R.id.store_list).requireViewById<View>(R.id.confirm_button).performClick()
        until { koin.get<MarketRefresher>().configState.value.confirmedStore?.storeNumber == "10002" }
        // (The store list's ask for the location permission, the system's, goes by unanswered.)
        val started = mutableListOf<Intent>()
        val end = System.currentTimeMillis() + 20_000
        while (started.none { it.component?.className == ReviewOrderActivity::class.java.name }) {
            check(System.currentTimeMillis() < end) { "no review order screen started: $started" }
            shadowOf(main).nextStartedActivityForResult?.intent?.let { started += it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val opened = started.first { it.component?.className == ReviewOrderActivity::class.java.name }

        // The review order screen shows the store, the basket's lines as priced there and the total.
        val screen = Robolectric.buildActivity(ReviewOrderActivity::class.java, opened).setup().get()
        val root = screen.window.decorView
        root.viewWith("Westbahnhof")
        root.viewWith("Caff\u00e8 Latte")
        root.viewWith("Americano")
        // Tall latte 3.90 + tall americano 3.20
        root.viewWith("Total 7.10")
        // Its payment button, showing the default (first saved) card, opens the payment options sheet with the
        // order's total and the saved cards, that one picked; the user picks the other one there.
        root.viewWith("VISA *1111").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.viewWith("Payment options")
        sheet.viewWith("Total 7.10")
        sheet.viewWith("MASTERCARD *4444").performClick()
        root.viewWith("MASTERCARD *4444")
        // The sheet's button confirms it, and the screen's button places the order paid with it: the store holds it and
        // the screen closes.
        sheet.viewWith("Confirm").also { confirm -> until { confirm.isEnabled } }.performClick()
        root.requireViewById<View>(R.id.submitButton).also { submit -> until { submit.isEnabled } }.performClick()
        until { screen.isFinishing }
        val history = runBlocking { koin.get<ApiClient>(AppScope.apiQualifier()).request<JsonObject>(RequestParams(path = "v1/me/orders",
            method = HttpMethod.Get, granularity = Granularity.USER_TOKEN)).body }
        assertEquals("MASTERCARD *4444", history.toString().substringAfter("\"tenderDescription\":\"").substringBefore('"'))
        assertTrue(history.toString().contains("AMERICANO-TALL"))
        assertTrue(runBlocking { cart.cartItemsFlow.first() }.isEmpty())
    }

    /** The list row that holds this view. */
    private fun View.listRow(): View = generateSequence(this) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun theLattesCaloriesShowAndItsFavouriteButtonSavesItThenRemovesIt() = checkout { _, _ ->
        val screen = latteScreen()
        val calories = screen.requireViewById<TextView>(R.id.product_detail_calories)
        until { calories.text.toString().contains("150") }
        val favourite = screen.requireViewById<View>(R.id.product_detail_favourite)
        until { favourite.tag == "save" }
        favourite.performClick()
        until { favourite.tag == "delete" }
        // The favourites API holds it: the latte's screen opened anew shows it as a favourite.
        latteScreen().requireViewById<View>(R.id.product_detail_favourite).let { again -> until { again.tag == "delete" } }
        favourite.performClick()
        until { favourite.tag == "save" }
        latteScreen().requireViewById<View>(R.id.product_detail_favourite).let { again -> until { again.tag == "save" } }
    }

    @Test
    fun aStoreTappedInTheProductScreensStoreListAndConfirmedIsTheOrdersStore() = checkout { koin, _ ->
        val screen = latteScreen()
        // With no store confirmed, a tap on an option row opens the store list.
        screen.requireViewById<RecyclerView>(R.id.product_detail_customisations).row { it.name() == "Milk" }.performClick()
        val row = screen.window.decorView.viewWith("Westbahnhof")
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val confirm = generateSequence(row) { it.parent as? View }.first { it.id == R.id.store_list }.requireViewById<View>(R.id.confirm_button)
        // The list's confirm button confirms the store the list shows as selected.
        val picker = screen.getViewModel<PickStoreViewModel>()
        until { picker.state().value?.getStores()?.any { it.storeNumber == "10002" && it.selected } == true }
        shadowOf(Looper.getMainLooper()).idle()
        confirm.performClick()
        until { koin.get<MarketRefresher>().configState.value.confirmedStore?.storeNumber == "10002" }
    }

    @Test
    fun theProductScreensStoreListShowsOnlyItsEmptyTextWhileLocationIsOff() = checkout { _, _ ->
        val screen = latteScreen()
        screen.requireViewById<RecyclerView>(R.id.product_detail_customisations).row { it.name() == "Milk" }.performClick()
        val row = screen.window.decorView.viewWith("Westbahnhof")
        // The location service goes off, and the system says so.
        shadowOf(screen.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        screen.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        screen.window.decorView.viewWith(screen.getString(R.string.stores_empty))
        until { !row.isShown }
    }

    @Test
    fun aChoiceReplacesItsGroupsEarlierOneAndExtrasAddUpInTheBasketAndItsPrice() = checkout { koin, _ ->
        pick(koin, "10002")
        val detail = latteScreen().getViewModel<ProductDetailViewModel>()
        detail.bcc00630063c0063().await()
        detail.`IPackageStatsObserver$Stub`(PendingAction.Selection("MILK-OAT"))
        detail.`IPackageStatsObserver$Stub`(PendingAction.Selection("MILK-WHOLE"))
        detail.`IPackageStatsObserver$Stub`(PendingAction.Extra("SHOT"))
        detail.`IPackageStatsObserver$Stub`(PendingAction.Extra("SHOT"))
        runBlocking { detail.`IPackageStatsObserver$Stub`().join() }
        val line = runBlocking { withTimeout(20_000) { koin.get<CartRepository>().cartItemsFlow.first { it.isNotEmpty() } } }.single()
        assertEquals(listOf("MILK-WHOLE" to "1", "SHOT" to "2"), line.customisations.map { it.sku to it.quantity })
        val review = koin.get<OrderPricingViewModel>()
        runBlocking { review.price().join() }
        // Tall latte 3.90 + whole milk 0.00 + two shots 1.20
        assertEquals(5.1, review.pricingLive().await { it != null }!!.summary!!.totalAmount!!, 0.001)
    }

    @Test
    fun aBasketLineOpenedForEditingKeepsItsOptionsAndIsReplacedNotAddedAgain() = checkout { koin, _ ->
        pick(koin, "10002")
        val cart = koin.get<CartRepository>()
        val oat = CustomisedProduct(ProductId("101"), "1", listOf(CustomisedProductOption("MILK-OAT", "1", CustomisationType.CHOICE)))
        val id = runBlocking { cart.addProduct(oat.toCartProduct()) }
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, Intent().putExtra("arg_cart_product_id", id)).setup().get()
        val detail = screen.getViewModel<ProductDetailViewModel>()
        detail.bcc006300630063c().await { it == ActionButtonState.Update }
        detail.`IPackageStatsObserver$Stub`(PendingAction.Extra("SHOT"))
        screen.requireViewById<View>(R.id.product_detail_action).performClick()
        until { runBlocking { cart.cartItemsFlow.first() }.single().customisations.size == 2 }
        val line = runBlocking { cart.cartItemsFlow.first() }.single()
        assertEquals(listOf("MILK-OAT", "SHOT"), line.customisations.map { it.sku })
    }

    @Test
    fun theLattesNutritionTableIsShownOnItsProductScreen() = checkout { koin, _ ->
        pick(koin, "10002")
        val nutrition = latteScreen().requireViewById<View>(R.id.product_detail_nutrition)
        until { nutrition.laidOut().requireViewById<View>(R.id.noteView).isShown }
    }

    /** Runs the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The shown text view under this view whose text is [text], once it is there. */
    private fun View.viewWith(text: String): View {
        var found: View? = null
        until {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            found = Screens.find(this) { it is TextView && it.isShown && it.text.toString() == text }
            found != null
        }
        return found!!
    }

    /** The customisation dialog that the product screen opened last, laid out on a phone-sized screen. */
    private fun customisationDialog(screen: ProductDetailActivity): View {
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        var dialog: View? = null
        until {
            dialog = (fragment.childFragmentManager.findFragmentByTag("customisation_dialog") as? CustomisationDialog)
                ?.takeIf { it.isResumed && !it.isRemoving }?.view
            dialog != null
        }
        return dialog!!.laidOut()
    }

    /** This view measured and laid out on a phone-sized screen, its lists' rows made. */
    private fun View.laidOut(): View {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    /** The product detail screen of the latte, opened as the menu opens it. */
    private fun latteScreen() = Robolectric.buildActivity(ProductDetailActivity::class.java,
        Intent().putExtra("arg_product_id", ProductId("100"))).setup().get()

    private fun View.name() = requireViewById<TextView>(R.id.customisation_name).text.toString()

    private fun View.value() = requireViewById<TextView>(R.id.customisation_value).text.toString()

    /** The list's row that passes [match], once the list shows it (laid out on a phone-sized screen). */
    private fun RecyclerView.row(match: (View) -> Boolean): View {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }.firstOrNull(match)?.let { return it }
            check(System.currentTimeMillis() < end) { "no such row in $this: " + (0 until childCount).map { getChildAt(it) }.map { "${it.name()}=${it.value()}" } }
            Thread.sleep(20)
        }
    }

    /** Confirms the store [storeNumber] on the store picker, as its list offers it. */
    private fun pick(koin: Koin, storeNumber: String) {
        val picker = koin.get<PickStoreViewModel>()
        val store = picker.state().await { s -> s.getStores().any { it.storeNumber == storeNumber } }.getStores().first { it.storeNumber == storeNumber }
        picker.confirmStore(store)
        runBlocking { withTimeout(20_000) { koin.get<MarketRefresher>().configState.first { it.confirmedStore?.storeNumber == storeNumber } } }
    }

    /** A signed-in member with a saved VISA card (its id handed on), the app's modules and a device in Vienna's centre. */
    private fun checkout(block: (Koin, String) -> Unit) {
        Screens.signIn("checkout${System.nanoTime()}@example.org")
        val koin = GlobalContext.get()
        val payment = runBlocking {
            val methods = koin.get<PaymentMethodsDataSource>()
            methods.getRequiredAction(PaymentMethodDTO(paymentType = "VISA", fullName = "A B", accountNumber = "4111111111111111",
                cvn = "123", expirationMonth = 12, expirationYear = 2099))
            methods.getPaymentMethods().single().paymentMethodId!!
        }
        loadKoinModules(module {
            single<UserLocationSource> {
                object : UserLocationSource {
                    override val locations = flowOf(LatLngDTO(48.2115, 16.3775))
                    override suspend fun startLocationUpdates(isObserveMode: Boolean) = Unit
                }
            }
        })
        block(koin, payment)
    }

    /** The next error the screen shows. */
    private fun LiveData<CurrentLocationRequest>.awaitError(): Throwable {
        var error: Throwable? = null
        await { error = it.callback.content(); error != null }
        return error!!
    }

    /** The first value [LiveData] holds that passes [until], running the main looper meanwhile. */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        var seen: Result<T>? = null
        val observer = Observer<T> { if (seen == null && until(it)) seen = Result.success(it) }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 20_000
            while (seen == null) {
                check(System.currentTimeMillis() < end) { "timed out waiting on $this" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return seen!!.getOrThrow()
        } finally {
            removeObserver(observer)
        }
    }
}
