/*
 * Holds one ordered product with its amount, ratio, optional details and customisation items.
 * buildToken turns it into an order line, and buildReceiptProduct turns it into receipt view data.
 * Both read names and nutrients from context, using empty strings when a value is null.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId

class OrderedProduct(
    val productId: ProductId = ProductId(""),
    val productCode: String = "",
    val amount: Double = 0.0,
    val ratio: Double = 1.0,
    val context: ProductDetails?,
    val items: List<CustomisationItem> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderedProduct) return false

        if (productId != other.productId) return false
        if (productCode != other.productCode) return false
        // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, which agrees
        // with the Double hashCode used below.
        if (amount.compareTo(other.amount) != 0) return false
        if (ratio.compareTo(other.ratio) != 0) return false
        if (context != other.context) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + ratio.hashCode()
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * True only when at least one customisation item reports isEnabled; an empty list gives false.
     */
    fun hasEnabledItems(): Boolean {
        if (items.isEmpty()) return false
        return items.any { it.isEnabled() }
    }

    override fun toString(): String {
        return "setPhoneNumberRequired(" +
            "asInterface=$productId, " +
            "IPackageStatsObserver\$Stub\$dppppp=$productCode, " +
            "b006300630063c0063c=$amount, " +
            "IPackageStatsObserver=$ratio, " +
            "IPackageStatsObserver\$Stub=$context, " +
            "onGetStatsCompleted=$items)"
    }

    fun buildToken(): OrderLine.Product {
        return OrderLine.Product(
            productId,
            TranslationUtils.translate(context?.translation()),
            context?.nutritionalData()?.nutrient()?.name().orEmpty(),
            amount,
            ratio
        )
    }

    fun buildReceiptProduct(orderCode: String, index: Int): PreviousOrderViewData.ReceiptProductViewData {
        // Maps each customisation item, in list order, to a DTO of its translation, redemption
        // code, position and note.
        val products = items.map {
            ProductCustomisationDTO(
                it.translation(),
                it.redemptionCode(),
                it.getPosition(),
                it.note()
            )
        }
        return PreviousOrderViewData.ReceiptProductViewData(
            "${orderCode}_$index",
            TranslationUtils.translate(context?.translation()),
            context?.label().orEmpty(),
            amount,
            context?.nutritionalData()?.nutrient()?.name().orEmpty(),
            context?.nutritionalData()?.secondaryNutrient()?.name().orEmpty(),
            productId,
            productCode,
            false,
            products,
            items.isNotEmpty(),
            true,
            note = products.joinToString(separator = "\n") { it.description() }
        )
    }
}
