package o

import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * What the product detail screen shows of a product: the product ("bean") and the size picked.
 * Either is null when the market has no such product.
 */
class ShippingAddressRequirements(
    private val bean: Bean?,
    private val size: Size?,
    val isFavourite: Boolean
) {
    fun asInterface(): Bean? = bean

    fun `IPackageStatsObserver$Stub$dppppp`(): Size? = size

    class Text(val value: String)

    class Category(val id: String)

    class Bean(
        val name: Text,
        val description: Text,
        val caption: Text,
        val imageUrl: String?,
        val allergens: String,
        val customisations: List<CustomisationViewData>,
        val category: Category
    )

    class Size(val id: ProductId)
}
