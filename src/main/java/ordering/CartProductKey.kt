/*
 * Identifies a cart entry either by its customised product or by its cart product id. Each variant
 * takes its equality and hash from the one value it wraps, so two keys match only when they are
 * the same variant holding equal values.
 */
package ordering

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

public sealed class CartProductKey {

    public class ByProduct(public val product: CustomisedProduct) : CartProductKey() {
        /**
         * A ByCartProductId is never equal to this, even if its id refers to the same cart line.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is ByProduct && product == other.product
        }

        override fun hashCode(): Int {
            return product.hashCode()
        }

        override fun toString(): String {
            return "ByBaseCustomisedProduct(customisedProduct=$product)"
        }
    }

    public class ByCartProductId(public val index: CartProductId) : CartProductKey() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is ByCartProductId && index == other.index
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "IPackageStatsObserver(onGetStatsCompleted=$index)"
        }
    }
}
