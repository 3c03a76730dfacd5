package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ProductModifiers

/** A stored favourite; [paymentDataRequest] is null when its product is not in the menu. */
data class FavouriteProduct(
    val id: FavouriteProductId,
    val productId: ProductId,
    val paymentDataRequest: ProductModifiers?,
    val appliedCustomisations: List<ProductCustomisationDTO>,
)
