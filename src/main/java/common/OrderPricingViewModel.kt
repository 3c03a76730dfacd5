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
import kotlinx.coroutines.flow.onEach
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ProductDetailViewModel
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
    internal val orders: OrderDataSource,
    private val marketRefresher: MarketRefresher,
    private val products: ProductDetailViewModel.Source,
) : ScopedViewModel(accountInfo, transition) {

    internal val storeStatsReporter = StoreStatsReporter(marketRefresher)

    /** Looked up only when used, so making this view model does not open the cards' store. */
    val tileCache: TileCache get() = KoinJavaComponent.get(TileCache::class.java)

    private val pricing = MutableStateFlow<PricingDTO?>(null)
    private val submitted = MutableStateFlow<SubmitOrderDTO?>(null)
    private val requiredAction = MutableStateFlow<Pair<RequiredActionDTO, TendersDTO>?>(null)

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val pricingHolder: FlowHolder<PricingDTO?> = toHolder(pricing)
    private val submittedHolder: FlowHolder<SubmitOrderDTO> = toHolder(submitted.filterNotNull())

    fun pricingLive(): LiveData<PricingDTO?> = pricingHolder

    /** A step the payment asks for before the store takes the order (3-D Secure), with the tenders it pays; once each. */
    fun requiredActionLive(): LiveData<Pair<RequiredActionDTO, TendersDTO>> =
        toHolder(requiredAction.filterNotNull().onEach { requiredAction.value = null })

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
        result.requiredAction?.let { requiredAction.value = it to tenders }
        result.submitOrder?.let { sendOrder(it, tenders) }
    }

    /** The 3-D Secure step passed: the store confirms it and takes the order paid with [tenders]. */
    fun submitChallenge(confirmation: ChallengeConfirmationDTO, tenders: TendersDTO): Job = launchSafely {
        o.submitChallenge(this, confirmation, tenders)
    }

    /** The hosted payment completed: the store confirms it and takes the order paid with [tenders]. */
    fun submitHostedPayment(confirmation: HostedPaymentConfirmationDTO, tenders: TendersDTO): Job = launchSafely {
        sendOrder(orders.confirmHostedPayment(confirmation), tenders)
    }

    /** The store took the order paid with [tenders]: the basket is emptied. */
    suspend fun sendOrder(submitOrder: SubmitOrderDTO, tenders: TendersDTO) {
        cart.clear()
        submitted.value = submitOrder
    }

    private companion object {
        const val PICKUP = "PICKUP"
    }
}
