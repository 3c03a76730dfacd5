/*
 * Value pairing a currency code and delivery type with countries and two flags; data-class
 * equality covers all five fields, while toString prints them under its own labels.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO

data class DeliveryCurrency(
    val currencyCode: String,
    val deliveryType: DeliveryTypeDTO,
    val items: List<Countries.Result.Country>,
    val enabled: Boolean,
    val visible: Boolean
) {
    override fun toString(): String {
        return "setCurrencyCode(onGetStatsCompleted=$currencyCode, IPackageStatsObserver\$Stub=$deliveryType, IPackageStatsObserver=$items, b006300630063c0063c=$enabled, asInterface=$visible)"
    }
}
