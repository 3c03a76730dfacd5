/*
 * Turns a basket change into a BasketResult that the screen observes through buttonState. Beside
 * it, viewState combines the base class's two flows into a CurrentLocationRequest. modifyProduct
 * reads the market's confirmed store. Without one, it stores NeedsConfirmation and stops.
 * Otherwise it adds the product to the cart and records Success or Failure.
 */
package shared

import app.CartRepository
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.MarketRefresher
import o.ScopedViewModel

/**
 * Makes basket changes for the store picker screens of one activity. A change made before a store
 * is confirmed is handed back as NeedsConfirmation, so the screen can have a store picked first.
 */
class BasketViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val marketRefresher: MarketRefresher,
    private val cart: CartRepository,
) : ScopedViewModel(accountInfo, transition) {

    /**
     * Starts as Idle, so an observer sees no outcome until the first change.
     */
    private val result = MutableStateFlow<BasketResult>(BasketResult.Idle)

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val buttonState: FlowHolder<BasketResult> = toHolder(result)

    fun buttonState(): FlowHolder<BasketResult> = buttonState

    fun modifyProduct(params: ModifyProductInCartUseCaseParams) {
        launchSafely {
            // The store is read when the change is made; null means none is confirmed yet.
            if (marketRefresher.configState.value.confirmedStore == null) {
                result.value = BasketResult.NeedsConfirmation(params)
                return@launchSafely
            }
            // Any exception from the conversion or from addProduct becomes Failure instead of
            // leaving the coroutine.
            result.value = try {
                when (params) {
                    is ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct -> {
                        cart.addProduct(params.customisedProduct().toCartProduct())
                        BasketResult.Success(params)
                    }
                }
            } catch (e: Exception) {
                BasketResult.Failure(e)
            }
        }
    }
}
