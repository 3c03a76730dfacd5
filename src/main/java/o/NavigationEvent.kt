/*
 * Deep-link destinations form a closed set, so a when over NavigationEvent can cover every case
 * without an else branch.
 */
package o

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId

/** Where a deep link sends the main screen. */
sealed class NavigationEvent {
    /**
     * Destinations without data are singleton objects and compare by identity.
     */
    object Home : NavigationEvent()
    object Cards : NavigationEvent()
    object CardsPay : NavigationEvent()
    object PayInStore : NavigationEvent()
    object Order : NavigationEvent()
    object Stores : NavigationEvent()
    object RewardsDetails : NavigationEvent()
    object Help : NavigationEvent()
    /**
     * Either id may be null. As data classes, Product and Inbox compare and hash by their fields.
     */
    data class Product(val productId: ProductId?, val skuId: SkuId?) : NavigationEvent()
    data class Inbox(val selection: InboxMessageSelectionModel) : NavigationEvent()
    object Other : NavigationEvent()
    object RequestPermission : NavigationEvent()
}
