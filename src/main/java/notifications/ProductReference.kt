/*
 * Wraps exactly one product identifier in each of six sealed subclasses, so a when over
 * ProductReference can be exhaustive without an else branch. Each case is a data class, so two
 * references are equal only when both the subclass and the wrapped value match.
 */
package notifications

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId

/** Refers to a product through one of its identifiers. */
sealed class ProductReference {
    data class ByMenuId(val number: MenuId) : ProductReference() {
        /**
         * Each hand-written toString in this hierarchy prints a fixed prefix, then the wrapped
         * value's own toString, then a closing parenthesis.
         */
        override fun toString(): String = "IPackageStatsObserver(b006300630063c0063c=" + number + ")"
    }

    data class ByCartProductId(val id: CartProductId) : ProductReference() {
        override fun toString(): String = "asInterface(b006300630063c0063c=" + id + ")"
    }

    data class ByContentCode(val code: SkuId) : ProductReference() {
        override fun toString(): String = "onTransact(onGetStatsCompleted=" + code + ")"
    }

    data class ByFavouriteProductId(val id: FavouriteProductId) : ProductReference() {
        override fun toString(): String = "Stub(IPackageStatsObserver\$Stub=" + id + ")"
    }

    data class LabelValue(val label: ProductId) : ProductReference() {
        override fun toString(): String = "b006300630063c0063c(IPackageStatsObserver=" + label + ")"
    }

    /**
     * Keeps the generated data-class toString, which prints
     * ByBaseCustomisedProduct(customisedProduct=...) with the CustomisedProduct's own text.
     */
    data class ByBaseCustomisedProduct(val customisedProduct: CustomisedProduct) : ProductReference()
}
