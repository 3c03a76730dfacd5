/*
 * A screen view model that turns several use-case streams into FlowHolders for the UI: a label,
 * favourite products, previous orders, menu products, a flag and button options. The
 * previous-orders stream is recomputed whenever the filter text or the enabled switch changes. The
 * timer flows are derived from that same stream. Most actions run through launchSafely, either
 * inline or through helper blocks that receive this instance. The internal fields are the state
 * those helper blocks read and write. One-shot events are modelled as nullable state flows that
 * reset themselves after delivery.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive

public class LoyaltyPointsBalance(
    internal val buttonOptionsBuilder: ButtonOptionsBuilder,
    private val productLookupUseCase: ProductLookupUseCase,
    private val flagUseCase: FlagUseCase,
    favouriteProductsUseCase: FavouriteProductsUseCase,
    internal val totalPriceStatus: TotalPriceStatus,
    internal val setButtonType: SetButtonType,
    internal val setCornerRadius: SetCornerRadius,
    internal val setAllowedPaymentMethods: SetAllowedPaymentMethods,
    paymentCardRecognitionType: PaymentCardRecognitionType,
    private val transactionInfo: TransactionInfo,
    private val filterTextUseCase: FilterTextUseCase,
    private val customisedProductUseCase: CustomisedProductUseCase,
    statusUseCase: StatusUseCase,
    accountInfo: AccountInfo,
    geofenceTransition: GeofenceTransition,
) : ScopedViewModel(accountInfo, geofenceTransition) {

    internal var activeJob: Job? = null

    /**
     * Observed once at construction; every status change feeds the label mapping below.
     */
    private val status: StateFlow<StatusInfo> = statusUseCase.observe(Unit)

    /**
     * Recomputed whenever the account, the session or the status emits, so the label always
     * reflects the latest of all three.
     */
    private val labelHolder: FlowHolder<LabelState> = toFlowHolder(
        combineStates(
            accountState(),
            sessionState(),
            status,
            LoyaltyPointsBalanceLabelMapper()
        )
    )

    /**
     * Starts empty and is replaced by loadFilterText. A StateFlow ignores equal values, so setting
     * the same text again does not reload orders.
     */
    private val filterText: MutableStateFlow<String> = MutableStateFlow("")
    internal val filterEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Errors are caught inside the stream, and the observation runs on the Default dispatcher
     * rather than the collector's.
     */
    private val favouriteProductsHolder: FlowHolder<List<FavouriteProductViewData>> =
        toFlowHolder(favouriteProductsUseCase.observe(Unit).catchErrors().flowOn(Dispatchers.Default))

    /**
     * This is a cold flow, so each collector runs its own copy of this chain, including the loader
     * and the analytics event. transformLatest cancels an unfinished load as soon as the filter
     * text or the enabled switch changes, so only the newest combination produces a list.
     */
    private val previousOrdersFlow: Flow<List<PreviousOrderViewData>> =
        filterText.combine(filterEnabled, LoyaltyPointsBalanceFilterCombiner())
            .transformLatest(LoyaltyPointsBalancePreviousOrdersLoader(paymentCardRecognitionType))
            .catchErrors()
            .onEach { orders ->
                // Reported only when the list holds at least one order entry
                if (orders.firstOrNull { it is PreviousOrderViewData.OrderEntry } != null) {
                    trackEvent(AnalyticsEvent.Ordering.PreviousOrders.Shown)
                }
            }
            .flowOn(Dispatchers.Default)
    private val previousOrdersHolder: FlowHolder<List<PreviousOrderViewData>> =
        toFlowHolder(previousOrdersFlow)

    internal val menuProductsState: MutableStateFlow<List<OrderMenuProduct>> =
        MutableStateFlow(emptyList())
    private val menuProductsHolder: FlowHolder<List<OrderMenuProduct>> =
        toFlowHolder(menuProductsState)

    /**
     * Null means the event was consumed; an empty list is the initial and cleared state, which
     * clearMenuProductsEvent restores.
     */
    internal val menuProductsEvent: MutableStateFlow<List<OrderMenuProduct>?> =
        MutableStateFlow(emptyList())

    /**
     * Null until loadFlag stores a result; the holder drops nulls, so it stays silent before then.
     */
    private val flagState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val flagHolder: FlowHolder<Boolean> = toFlowHolder(
        flagState.filterNotNull()
    )

    internal val buttonOptionsEvent: MutableStateFlow<ButtonOptions?> = MutableStateFlow(null)
    /**
     * onEach resets the event to null before downstream receives the value; filterNotNull hides
     * that reset, so each non-null option set reaches collectors once.
     */
    private val buttonOptionsHolder: FlowHolder<ButtonOptions> = toFlowHolder(
        buttonOptionsEvent.filterNotNull().onEach {
            // Delivered once, then cleared
            buttonOptionsEvent.value = null
        },
    )

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings; this scope is
     * cancelled in onCleared.
     */
    internal val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    override fun labelState(): FlowHolder<LabelState> {
        return labelHolder
    }

    public fun favouriteProducts(): FlowHolder<List<FavouriteProductViewData>> {
        return favouriteProductsHolder
    }

    public fun previousOrders(): FlowHolder<List<PreviousOrderViewData>> {
        return previousOrdersHolder
    }

    public fun setFilterEnabled(enabled: Boolean) {
        filterEnabled.value = enabled
    }

    /**
     * Each new previous-orders list cancels the running timer block and starts a fresh one with
     * the same arguments. By default these are a 10 000 ms first delay, a 10 000 ms delay and a
     * count of 3.
     */
    public fun previousOrdersRepeatingTimer(
        firstDelayMillis: Long = 10000L,
        delayMillis: Long = 10000L,
        count: Int = 3,
    ): Flow<Unit> {
        return previousOrdersFlow.transformLatest(
            LoyaltyPointsBalanceRepeatingTimer(firstDelayMillis, count, this, delayMillis)
        )
    }

    /**
     * Restarts on each previous-orders emission, as the repeating timer does, with a 60 000 ms
     * default.
     */
    public fun previousOrdersLongTimer(delayMillis: Long = 60000L): Flow<Unit> {
        return previousOrdersFlow.transformLatest(LoyaltyPointsBalanceLongTimer(delayMillis, this))
    }

    /**
     * Same restart behaviour, with a 5 000 ms default.
     */
    public fun previousOrdersShortTimer(delayMillis: Long = 5000L): Flow<Unit> {
        return previousOrdersFlow.transformLatest(LoyaltyPointsBalanceShortTimer(delayMillis, this))
    }

    public fun triggerTransaction() {
        trackEventAndLaunch(AnalyticsEvent.Ordering.Transaction.Triggered) {
            transactionInfo.execute(Unit)
        }
    }

    public fun menuProducts(): FlowHolder<List<OrderMenuProduct>> {
        return menuProductsHolder
    }

    /**
     * Unlike the other accessors, this builds a new holder on every call. Nulls are not filtered
     * here, so after each delivery collectors also receive the null written by onEach.
     */
    public fun menuProductsEvents(): FlowHolder<List<OrderMenuProduct>?> {
        return toFlowHolder(
            menuProductsEvent.onEach {
                // Delivered once, then cleared
                menuProductsEvent.value = null
            }
        )
    }

    public fun flag(): FlowHolder<Boolean> {
        return flagHolder
    }

    public fun buttonOptions(): FlowHolder<ButtonOptions> {
        return buttonOptionsHolder
    }

    /**
     * A null result, or a null text from it, falls back to the empty string. If the text is
     * already empty, that write emits nothing and no reload follows.
     */
    public fun loadFilterText() {
        launchSafely {
            filterText.value = filterTextUseCase.execute(Unit)?.text() ?: ""
        }
    }

    public fun clearMenuProductsEvent() {
        menuProductsEvent.value = emptyList()
    }

    /**
     * The flag holder emits only once a non-null value has been stored here.
     */
    public fun loadFlag() {
        launchSafely {
            flagState.value = flagUseCase.execute(Unit)
        }
    }

    public fun updateText(text: String?) {
        launchSafely(block = LoyaltyPointsBalanceTextUpdate(text, this))
    }

    public fun launchForId(id: Long) {
        launchSafely(block = LoyaltyPointsBalanceIdAction(this, id))
    }

    public fun refresh() {
        launchSafely(block = LoyaltyPointsBalanceRefresh(this))
    }

    /**
     * The base cleanup runs first; the background scope is cancelled only while its context is
     * still active.
     */
    override fun onCleared() {
        super.onCleared()
        backgroundScope.coroutineContext.takeIf { it.isActive }?.cancel()
    }

    /**
     * Available products open directly by product code; unavailable ones go to a separate handler
     * block.
     */
    public fun onReceiptProductSelected(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) {
        if (receiptProduct.isAvailable()) {
            openReceiptProduct(receiptProduct)
        } else {
            handleUnavailableReceiptProduct(receiptProduct)
        }
    }

    /**
     * Looks the product up by its code; the lookup result is not used here.
     */
    public fun onFavouriteProductSelected(product: FavouriteProductViewData) {
        launchSafely {
            productLookupUseCase.execute(ProductRequest.ByCode(product.productCode()))
        }
    }

    private fun handleUnavailableReceiptProduct(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) {
        launchSafely(block = LoyaltyPointsBalanceReceiptProductAction(this, receiptProduct))
    }

    private fun openReceiptProduct(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) {
        launchSafely {
            productLookupUseCase.execute(ProductRequest.ByCode(receiptProduct.productCode()))
        }
    }

    public fun launchWithText(text: String): Job {
        return launchSafely(block = LoyaltyPointsBalanceTextJob(text, this))
    }

    /**
     * The analytics event is recorded before the cart change is requested through
     * modifyProductInCart.
     */
    public fun addReceiptProductToCart(product: PreviousOrderViewData.ReceiptProductViewData): Job {
        return launchSafely {
            trackProductAdded(product)
            modifyProductInCart(ModifyProductInCartUseCaseParams.AddByReceiptProduct(product))
        }
    }

    public fun modifyProductInCart(parameters: ModifyProductInCartUseCaseParams): Job {
        return launchSafely(block = LoyaltyPointsBalanceModifyCart(this, parameters))
    }

    /**
     * A null product is passed through unchanged inside the request.
     */
    public suspend fun customisedProductFor(product: PreviousOrderViewData.ReceiptProductViewData?): CustomisedProduct {
        return customisedProductUseCase.execute(CustomisedProductRequest.FromReceiptProduct(product))
    }

    /**
     * The price is sent as its string form, together with the product id and name taken from the
     * same receipt product.
     */
    private fun trackProductAdded(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) {
        val productId = receiptProduct.product().id()
        val price = receiptProduct.price()
        val name = receiptProduct.name()

        val payload = AnalyticsPayload.Cart.Product(productId, price = price.toString(), name = name)

        trackEvent(AnalyticsEvent.Ordering.PreviousOrders.ProductAdded(payload))
    }

}
