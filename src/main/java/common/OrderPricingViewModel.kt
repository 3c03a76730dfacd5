package common

import androidx.lifecycle.LiveData
import app.CartRepository
import app.buildCartStatus
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryWrapperDTO
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.`LoyaltyPointsBalance$Type`
import o.MarketRefresher
import o.OrderDataSource
import o.ScopedViewModel
import o.StoreStatsReporter
import o.TileCache
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * The review order screen's pricing, shared by its sheets: prices the basket at the store confirmed
 * for the order, and submits that priced order, paid with the tenders chosen, with the order token
 * the pricing gave.
 */
class OrderPricingViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val cart: CartRepository,
    private val orders: OrderDataSource,
    private val marketRefresher: MarketRefresher,
    private val products: `LoyaltyPointsBalance$Type`.Source,
) : ScopedViewModel(accountInfo, transition) {

    internal val storeStatsReporter = StoreStatsReporter(marketRefresher)

    /** Looked up only when used, so making this view model does not open the cards' store. */
    val tileCache: TileCache get() = KoinJavaComponent.get(TileCache::class.java)

    private val pricing = MutableStateFlow<PricingDTO?>(null)
    private val submitted = MutableStateFlow<SubmitOrderDTO?>(null)

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val pricingHolder: FlowHolder<PricingDTO?> = toHolder(pricing)
    private val submittedHolder: FlowHolder<SubmitOrderDTO> = toHolder(submitted.filterNotNull())

    fun pricingLive(): LiveData<PricingDTO?> = pricingHolder

    /** The order once the store has taken it. */
    fun submittedLive(): LiveData<SubmitOrderDTO> = submittedHolder

    /** Prices the basket at the confirmed store; an empty basket or no confirmed store is not priced. */
    fun price(): Job = launchSafely {
        val store = marketRefresher.configState.value.confirmedStore ?: return@launchSafely
        val items = cart.cartItemsFlow.first()
        if (items.isEmpty()) return@launchSafely
        val status = buildCartStatus(items.map { it.toCustomisedProduct() }) { products.sku(it) }
        // Orders are collected at the store's counter.
        val body = CartPricingDTO(status, DeliveryWrapperDTO(PICKUP))
        pricing.value = orders.priceOrder(store.storeNumber, body, Locale.getDefault().toLanguageTag())
    }

    /** Submits the order last priced, paid with [tenders]; the basket is emptied once the store takes it. */
    fun submit(tenders: TendersDTO): Job = launchSafely {
        val store = marketRefresher.configState.value.confirmedStore ?: return@launchSafely
        val token = pricing.value?.orderToken ?: return@launchSafely
        val result = orders.submitOrder(store.storeNumber, token, tenders)
        cart.clear()
        submitted.value = result.submitOrder
    }

    private companion object {
        const val PICKUP = "PICKUP"
    }
}
