/*
 * Holds one cart line as an immutable value: a product id, the customised product, optional
 * nutritional data and a display name, compared and copied field by field as a data class.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.NutritionalData

data class CartItemDetails(
    val quantity: CartProductId,
    val customisedProduct: CustomisedProduct,
    val nutritionalData: NutritionalData?,
    val name: String
) {
    // String form is fixed and does not follow the property names.
    override fun toString(): String =
        "getHexFontColor(asInterface=$quantity, onGetStatsCompleted=$customisedProduct, b006300630063c0063c=$nutritionalData, IPackageStatsObserver\$Stub=$name)"
}
