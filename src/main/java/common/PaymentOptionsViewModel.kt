package common

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import notifications.PaymentMethodsDataSource
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/**
 * The review order screen's payment options sheet: the user's saved payment methods (the default
 * one chosen first), the one picked, and on confirm the tenders that pay the order with it, handed
 * to the review screen once.
 */
class PaymentOptionsViewModel(
    private val paymentMethodsSource: PaymentMethodsDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    private var methods: List<PaymentMethodDTO> = emptyList()
    private val methodModels = MutableStateFlow<List<PaymentMethodModel>?>(null)
    private val position = MutableStateFlow(0)
    private val tenders = MutableStateFlow<Pair<TendersDTO, Boolean>?>(null)

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    val paymentMethods: FlowHolder<List<PaymentMethodModel>> = toHolder(methodModels.filterNotNull())

    val selectedPaymentMethodPosition: FlowHolder<Int> = toHolder(position)

    // Each tender is delivered once, then the state is cleared.
    val tendersUpdate: FlowHolder<Pair<TendersDTO, Boolean>?> = toHolder(tenders.onEach { if (it != null) tenders.value = null })

    init {
        launchSafely {
            methods = paymentMethodsSource.getPaymentMethods()
            position.value = methods.indexOfFirst { it.isDefault == true }.coerceAtLeast(0)
            methodModels.value = methods.map {
                PaymentMethodModel(it.nickname, it.paymentMethodId, it.paymentType, it.cardLast4Digits, it.fullName)
            }
        }
    }

    /** A position past the methods (the add-a-method row) changes nothing. */
    fun onPaymentMethodSelected(position: Int) {
        if (position !in methods.indices) return
        this.position.value = position
    }

    /** Pays [amount] with the method picked; with no saved method nothing is handed on. */
    fun onConfirmClicked(amount: Double) {
        val method = methods.getOrNull(position.value) ?: return
        tenders.value = TendersDTO(method.paymentMethodId, amount.toString(), method.paymentType) to false
    }
}
