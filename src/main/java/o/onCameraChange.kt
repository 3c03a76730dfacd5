package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Base class that loads the user's payment methods and keeps track of the selected one.
 */
abstract class onCameraChange(
    private val repository: PaymentRepository,
    private val coordinator: Callbacks,
    private val mapper: ChargingStateSubscriber,
    getCurrentPage: setOnMyLocationClickListener,
    getPageCount: setOnPoiClickListener,
    getCurrentPosition: setOnPolylineClickListener,
    getZoomLevel: setOnMyLocationChangeListener,
    getZoomState: setOnCameraMoveStartedListener,
    navigator: setOnCameraMoveListener,
    errorResolver: AccountInfo,
    eventManager: GeofenceTransition
) : getInfoWindow(getPageCount, getCurrentPosition, getZoomLevel, getZoomState, navigator, getCurrentPage, errorResolver, eventManager) {

    protected var selectedMethod: PaymentMethodModel? = null

    /**
     * Stays null until a subclass assigns it; selection then always yields null.
     */
    protected var paymentMethods: List<PaymentMethodModel>? = null

    private val selectedMethodState = MutableStateFlow<PaymentMethodModel?>(null)

    /**
     * Nulls are filtered out, so clearing the selection never reaches collectors; they keep seeing
     * the last chosen method.
     */
    val selectedMethodFlow: FlowHolder<PaymentMethodModel> = toFlowHolder(selectedMethodState.filterNotNull())

    protected var card: Card? = null

    open fun updateCard(card: Card?) {
        this.card = card
    }

    /**
     * Loads the user's payment methods and hands the mapped list to [onPaymentMethodsMapped].
     */
    suspend fun refreshPaymentMethods(): GoogleMap.OnCircleClickListener {
        return onPaymentMethodsMapped(mapper.toPaymentMethodModels(repository.loadPaymentMethods(Unit)))
    }

    /**
     * Loads the user's payment methods and hands the mapped list to [onPaymentMethodsMapped].
     */
    suspend fun reloadPaymentMethods(): GoogleMap.OnCircleClickListener {
        return onPaymentMethodsMapped(mapper.toPaymentMethodModels(repository.loadPaymentMethods(Unit)))
    }

    /**
     * Called with the mapped payment methods.
     */
    protected abstract suspend fun onPaymentMethodsMapped(paymentMethodModels: List<PaymentMethodModel>): GoogleMap.OnCircleClickListener

    /**
     * Selects the payment method at [cardIndex], or none if there is no such entry.
     */
    open fun selectPaymentMethod(cardIndex: Int) {
        // A negative or out-of-range index, or a list not yet set, clears the selection instead of
        // throwing.
        selectedMethod = paymentMethods?.getOrNull(cardIndex)
        // Mirrors the field into the state flow, which emits only when the new value differs from
        // the current one.
        selectedMethodState.value = selectedMethod
    }
}
