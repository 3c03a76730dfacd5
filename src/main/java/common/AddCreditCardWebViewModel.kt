package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine
import notifications.PaymentMethodsDataSource
import o.AccountInfo
import o.FlowHolder
import o.GeofenceTransition
import o.PaymentMethodStore
import o.ScopedViewModel
import o.ViewState

/**
 * Adds a card through the provider's hosted page: the add request is sent first; when the API asks
 * for the hosted checkout the screen opens it, and the page's transaction completes the add. Once a
 * card is added, the payment-method store reads the list anew, so the overview shows it.
 */
class AddCreditCardWebViewModel(
    private val api: PaymentMethodsDataSource,
    private val store: PaymentMethodStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<ViewState> =
        wrapFlow(combine(loggedInFlow(), eventsFlow()) { loading, error -> ViewState(loading, error) })

    private val eventsSource = MutableLiveData(UiEvent(AddCardWebState.Initial))
    val events: LiveData<UiEvent> get() = eventsSource

    // The method the hosted checkout is adding, kept until the page returns.
    private var pendingPaymentMethodId: String? = null

    fun addPaymentMethod(paymentMethod: PaymentMethodDTO) {
        launchTask {
            val requiredAction = api.getRequiredAction(paymentMethod)
            pendingPaymentMethodId = requiredAction.paymentMethodId
            if (requiredAction.requiredAction == null) refreshStore()
            eventsSource.postValue(UiEvent(
                if (requiredAction.requiredAction == null) AddCardWebState.CreditCardAdded(paymentMethod.copy(paymentMethodId = requiredAction.paymentMethodId))
                else AddCardWebState.ActionRequired(requiredAction)
            ))
        }
    }

    /** The hosted page succeeded with transaction [transactionId]: the added method is read back. */
    fun completeTransaction(transactionId: String) {
        launchTask {
            val id = pendingPaymentMethodId ?: transactionId
            refreshStore()
            val added = api.getPaymentMethods().first { it.paymentMethodId == id }
            eventsSource.postValue(UiEvent(AddCardWebState.CreditCardAdded(added)))
        }
    }

    private suspend fun refreshStore() {
        suspendCoroutineUninterceptedOrReturn<List<PaymentMethod>> { store.fetchPaymentMethods(it) }
    }
}
