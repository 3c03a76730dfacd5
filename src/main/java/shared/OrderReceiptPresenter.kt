package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** The receipt of one previous order: its header and its products, as rows. */
class OrderReceiptPresenter(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val receipts: Receipts,
) : ScopedViewModel(accountInfo, transition) {

    /** The previous orders already loaded, by order id. */
    interface Receipts {
        /** The rows of order [id]'s receipt; null when no loaded order has that id. */
        fun receipt(id: String): List<PreviousOrderViewData>?
    }

    private val rows = MutableLiveData<List<PreviousOrderViewData>>()

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** Finds order [id]'s receipt and shows its rows; null when there is none. */
    fun findToken(id: String): List<PreviousOrderViewData>? =
        receipts.receipt(id)?.also { rows.value = it }

    fun tokens(): LiveData<List<PreviousOrderViewData>> = rows
}
