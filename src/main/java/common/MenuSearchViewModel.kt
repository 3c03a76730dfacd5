package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.AnalyticsEvent
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** The menu search: the menu products whose name holds the query, and the products picked from them this session. */
class MenuSearchViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val menu: Menu,
) : ScopedViewModel(accountInfo, transition) {

    /** The products of the current menu. */
    interface Menu {
        suspend fun products(): List<OrderMenuProduct>
    }

    private val results = MutableLiveData<List<OrderMenuProduct>?>()
    private var picked: List<OrderMenuProduct> = emptyList()

    /** The products picked from the results, latest first; given again on each clearSearch. */
    val ordersFlow: LiveData<List<OrderMenuProduct>> = MutableLiveData()

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** The results of the last query; null after clearSearch. */
    fun menuState(): LiveData<List<OrderMenuProduct>?> = results

    /** Searches the menu for products whose name holds [query], ignoring case. */
    fun applyPromoCode(query: String) {
        launchSafely {
            results.postValue(menu.products().filter { it.name.text.contains(query, ignoreCase = true) })
        }
    }

    fun clearSearch() {
        results.value = null
        (ordersFlow as MutableLiveData).value = picked
    }

    /** Puts the result with this menu id first among the picked products. */
    fun selectProduct(productId: Long) {
        val product = results.value?.firstOrNull { it.id.value == productId } ?: return
        picked = listOf(product) + picked.filter { it.id != product.id }
        track(AnalyticsEvent.Order.Search.ProductSelected)
    }

    fun notifyEmpty() {
        track(AnalyticsEvent.Order.Search.NoResults)
    }
}
