/*
 * Identifies a product either by its customised product value or by a numeric id.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

sealed class ProductReference {
    data class ByProduct(val customisedProduct: CustomisedProduct) : ProductReference() {
        override fun toString(): String = "ByBaseCustomisedProduct(customisedProduct=$customisedProduct)"
    }

    data class ById(val id: Int) : ProductReference() {
        override fun toString(): String = "onGetStatsCompleted(onGetStatsCompleted=${CartProductId(this.id)})"

        /**
         * Equality and hashCode both compare the id wrapped in CartProductId, so equal objects
         * always share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ById && CartProductId(this.id) == CartProductId(other.id)))
        }

        override fun hashCode(): Int {
            return CartProductId(this.id).hashCode()
        }
    }
}
