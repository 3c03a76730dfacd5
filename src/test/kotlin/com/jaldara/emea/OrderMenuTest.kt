/*
 * Drives the order tab's view models and screens under Robolectric, and checks what they show for
 * the menu, for search and for previous orders. A fresh account is signed in before each test and
 * the realms are closed after it. The main looper is paused, so every wait turns it by hand and
 * sleeps so that work on other threads can catch up, always with a 20-second deadline. The
 * previous-orders test first submits an order through the app's own API client and repository.
 * Only then does it read that order back through the receipts source and the screens.
 */
package com.jaldara.emea

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.main.MainActivity
import o.CameraPositionHolder
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order.OrderContainerFragment
import com.jaldara.emea.order.innermenu.InnerMenuListFragment
import android.content.Intent
import com.jaldara.emea.order.previous.OrderReceiptActivity
import com.jaldara.emea.order.previous.OrderReceiptFragment
import android.widget.EditText
import android.view.View
import android.widget.TextView
import com.jaldara.emea.order.productdetail.presentation.ProductDetailActivity
import com.jaldara.emea.order.search.MenuSearchFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import common.ProductGridAdapter
import org.robolectric.Robolectric
import common.InnerMenuViewModel
import common.MenuSearchViewModel
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import model.MenuType
import app.buildCartStatus
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.DeliveryWrapperDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import notifications.CustomisationType
import o.ApiClient
import o.OrderRepository
import o.AppScope
import o.Granularity
import o.RequestParams
import o.request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.OrderReceiptPresenter

/**
 * The order tab's menu lists, its search and previous orders, as the app's modules bind them, against the
 * backend stand-in: the screens from the launcher, signed in, with the market's ordering switch on.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderMenuTest {

    @Before
    fun signIn() {
        // The email holds the current nanosecond count, so each test gets an account of its own;
        // that is why the previous-orders test can expect an empty list before it submits
        // anything.
        Screens.signIn("order${System.nanoTime()}@example.org")
    }

    @After
    fun closeRealms() = Screens.closeRealms()

    /** Runs the main looper until [live] holds a value that [done] accepts. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        // LiveData built from other sources or from coroutines computes only while it is observed,
        // so an empty observer keeps it active; it is never removed.
        observeForever { }
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // Null is never returned, even when done would accept it, so a LiveData that stays
            // null ends in the AssertionError below.
            value?.takeIf(done)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value came")
    }

    @Test
    fun theMenuLoadsItsCategoriesAndACategoryItsProducts() {
        val koin = GlobalContext.get()
        // The categories found here are labelled "Coffee (2)" and "Bakery (1)" in the next test,
        // with the quantities asserted at 175 shown in brackets.
        val root = koin.get<InnerMenuViewModel>().apply { loadMenu(0, MenuType.MENU) }
        val categories = root.menus.await { it.isNotEmpty() }
        assertEquals(listOf("Coffee", "Bakery"), categories.map { it.name.translations["en"] })
        assertEquals(listOf(2, 1), categories.map { it.quantity })
        assertEquals("search", root.toolbarState.await().config.action)

        // A category with only products is one menu, its products shown as a grid.
        val coffee = koin.get<InnerMenuViewModel>().apply { loadMenu(categories[0].seqNumber, MenuType.MENU) }
        // single() fails if a category holding only products yields more than one menu.
        val menu = coffee.menus.await { it.isNotEmpty() }.single()
        assertEquals(listOf(100L, 200L), menu.products!!.map { it.id.value })
        // The default filter accepts the first non-null value, so a loading flag that is still
        // true at this point fails the test.
        assertEquals(false, coffee.menuLoading.await())
    }

    @Test
    fun theOrderTabOpensACategoryWithItsProducts() {
        val activity = Screens.orderTab()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<OrderContainerFragment>().single()
        // A single deadline covers every wait in this test, so all of its steps together get 20
        // seconds.
        val until = System.currentTimeMillis() + 20_000
        // The Menu page lists the menu's categories; a tap on one opens its products.
        activity.window.decorView.shown("Bakery (1)")
        // The click goes to the RecyclerView row that holds the label, because that row carries
        // the listener and the label does not.
        activity.window.decorView.shown("Coffee (2)").row().performClick()
        // Runs the fragment transaction that the click posted, so the list fragment exists for the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = tab.childFragmentManager.fragments.filterIsInstance<InnerMenuListFragment>().single()
        val list = screen.binding.recyclerView
        // The loop also stops at the deadline, and the assertions after it then report the
        // failure.
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(list.adapter is ProductGridAdapter)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Coffee (2)", screen.binding.toolbar.title)

        // A tap on the category's first product opens its product detail screen for that menu entry.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // A RecyclerView creates child views only when it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        // The product screen has to be started for a result to appear here; the recorded intent is
        // then used at 210 to build a real activity.
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, opened).setup().get()
        // The name is written with a Unicode escape for the accented e, and it matches the first
        // product's name in the menu data.
        while (Screens.find(detail.window.decorView) { (it as? TextView)?.text?.toString() == "Caff\u00e8 Latte" } == null) {
            check(System.currentTimeMillis() < until) { "the product's name is not shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Its search (the category's toolbar action) lists what the typed name finds, after the typing pause.
        while (screen.binding.toolbar.menu.findItem(com.jaldara.at.R.id.menu_item_action) == null) {
            // The action item reaches the toolbar menu after the category has loaded, so the test
            // waits for it before clicking it directly.
            check(System.currentTimeMillis() < until) { "the category has no search action" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        screen.onMenuItemClick(screen.binding.toolbar.menu.findItem(com.jaldara.at.R.id.menu_item_action))
        shadowOf(Looper.getMainLooper()).idle()
        val search = tab.childFragmentManager.findFragmentByTag("tag_menu_search_fragment") as MenuSearchFragment
        val field = search.requireView().requireViewById<EditText>(com.jaldara.at.R.id.edit_text)
        val results = search.requireView().requireViewById<RecyclerView>(com.jaldara.at.R.id.recycler_view)
        // This counts only views that, together with all their ancestors, are VISIBLE, so a hidden
        // "No results" label is not counted.
        fun noResults() = shownViews(search.requireView()) { (it as? TextView)?.text?.toString() == "No results" }.size
        field.setText("latte")
        while ((results.adapter?.itemCount != 1 || !results.isShown) && System.currentTimeMillis() < until) {
            // idleFor moves the paused looper's clock forward by 100 ms, which lets the delayed
            // search after typing run; a plain idle() would never reach it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(1, results.adapter!!.itemCount)
        assertEquals(0, noResults())
        // A name that matches nothing shows "No results", once, and no result.
        field.setText("no such drink")
        while (noResults() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(1, noResults())
        // Passes when the result list is hidden or empty.
        assertFalse(results.isShown && results.adapter!!.itemCount > 0)
    }

    /** The shown text view under this view whose text is [text], once it is there (laid out on a phone-sized screen). */
    private fun View.shown(text: String): View {
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The layout is repeated on every round because views added by the last idle() have no
            // size until they are measured.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            Screens.find(this) { it is TextView && it.isShown && it.text.toString() == text }?.let { return it }
            // On timeout, check throws IllegalStateException listing the texts that are shown,
            // which helps find a changed label.
            check(System.currentTimeMillis() < until) { "\"$text\" is not shown: ${StartApp.texts(this)}" }
            Thread.sleep(10)
        }
    }

    /** The shown views under [root] that pass [match]. */
    private fun shownViews(root: View, match: (View) -> Boolean): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOfNotNull(root.takeIf(match)) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it), match) } } ?: emptyList())

    /** The list row (or, with [that], the ancestor) that holds this view. */
    private fun View.row(that: (View) -> Boolean = { it.parent is RecyclerView }): View = generateSequence(this) { it.parent as? View }.first(that)

    @Test
    fun searchFindsTheProductsWhoseNameHoldsTheQuery() {
        val search = GlobalContext.get().get<MenuSearchViewModel>()
        // The query is in upper case and the product name in mixed case, so this expects the match
        // to ignore case.
        search.applyPromoCode("LATTE")
        val found = search.menuState().await { it != null }!!
        assertEquals(listOf("100"), found.map { it.defaultProductId })
        search.applyPromoCode("no such drink")
        // Waiting for a value other than found matters, because await would otherwise return the
        // earlier list at once.
        assertTrue(search.menuState().await { it != found }!!.isEmpty())
    }

    @Test
    fun aSubmittedOrderIsListedWithItsProductsAndItsReceipt() {
        val receipts = GlobalContext.get().get<OrderReceiptPresenter.Receipts>()
        // The pages' OrderBaseFragment.Balance (internal to the app) is the same single as the receipts' source.
        @Suppress("UNCHECKED_CAST")
        fun orders() = receipts.javaClass.getMethod("orders").invoke(receipts) as Flow<List<PreviousOrderViewData>>
        val token = runBlocking {
            // The account is fresh from signIn, so it holds no orders yet.
            assertTrue(withTimeout(20_000) { orders().first() }.isEmpty())
            submitOrder()
            val rows = withTimeout(20_000) { orders().first() }
            val header = rows.first() as PreviousOrderViewData.ReceiptHeader
            val product = rows[1] as PreviousOrderViewData.ReceiptProductViewData
            // Two rows come back for one order with one product: a header with the token, then
            // that product.
            assertEquals(2, rows.size)
            assertEquals("Caff\u00e8 Latte", product.name.translations["en"])
            assertEquals("tall", product.servingSize)
            assertEquals(listOf("MILK-OAT"), product.customisations.map { it.id })
            // The receipt screen finds the order's rows by its token.
            assertEquals(rows, receipts.receipt(header.id))
            // The header's id is the order token, and it is passed out of runBlocking so it can be
            // checked against the intent at 306.
            header.id
        }
        // The order tab's Previous page lists the order; a tap on its row opens its receipt screen.
        val host = Screens.orderTab()
        // row climbs from the "Previous" label to its TabView, and a click there switches the
        // page.
        host.window.decorView.shown("Previous").row { it is com.google.android.material.tabs.TabLayout.TabView }.performClick()
        host.window.decorView.shown("Caff\u00e8 Latte")
        val orders = Screens.find(host.window.decorView) { it is RecyclerView && it.isShown && it.adapter is shared.ReceiptAdapter } as RecyclerView
        assertEquals(2, orders.adapter!!.itemCount)
        // The first child is the header row, whose click starts the receipt screen with the token
        // as the "data" extra.
        orders.getChildAt(0).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(OrderReceiptActivity::class.java.name, intent.component?.className)
        assertEquals(token, intent.getStringExtra("data"))
        val activity = Robolectric.buildActivity(OrderReceiptActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is still open, so it found rows for the token it was given.
        assertFalse(activity.isFinishing)
        val screen = activity.supportFragmentManager.findFragmentByTag("Receipt") as OrderReceiptFragment
        assertEquals(2, screen.binding.receiptList.adapter!!.itemCount)
    }

    /** Prices a tall latte with oat milk at store 10002 and submits it, paid by a saved card, through the app's order repository. */
    private suspend fun submitOrder() {
        val client = GlobalContext.get().get<ApiClient>(AppScope.apiQualifier())
        // The saved card is created by a direct POST on the user's endpoint, and the server's
        // paymentMethodId is read back from the JSON reply.
        val method = client.request<JsonObject>(RequestParams(path = "v1/me/paymentmethods", method = HttpMethod.Post,
            granularity = Granularity.USER, body = buildJsonObject {
                put("paymentType", "VISA"); put("accountNumber", "4111111111111111"); put("cvn", "123")
                put("expirationMonth", 12); put("expirationYear", 2040); put("fullName", "Order Test")
            }.toString())).body["paymentMethodId"]!!.jsonPrimitive.content
        val latte = CustomisedProduct(ProductId("101"), "1", listOf(CustomisedProductOption("MILK-OAT", "1", CustomisationType.CHOICE)))
        val orders = OrderRepository(client)
        // Store 10002 prices a cart of one latte with a pickup delivery, and the language is "en".
        val priced = orders.priceOrder("10002", CartPricingDTO(buildCartStatus(listOf(latte)) { "LATTE-TALL" }, DeliveryWrapperDTO("PICKUP")), "en")
        // The order is submitted with the token from pricing; the !! fails if pricing returned
        // none, and the amount paid is a fixed string.
        orders.submitOrder("10002", priced.orderToken!!, TendersDTO(paymentMethodId = method, amount = "5.00", paymentType = "VISA"))
    }
}
