package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

/** What the order screens open with: a list of menus shown as one category, or one product and where it was picked. */
data class OrderMenuArgs(
    val menus: List<OrderMenuViewData> = emptyList(),
    val product: OrderMenuProduct? = null,
    val source: String? = null
) {
    companion object {
        fun singleProductCategory(menus: List<OrderMenuViewData>) = OrderMenuArgs(menus = menus)

        fun forProduct(product: OrderMenuProduct, source: String) = OrderMenuArgs(product = product, source = source)
    }
}
