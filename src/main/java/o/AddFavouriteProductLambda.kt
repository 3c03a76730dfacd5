/*
 * Holds a suspending LoyaltyPointsBalance extension lambda that calls modifyCart to add a product
 * by its favourite-product id.
 */
package o

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

internal val addFavouriteProductLambda: suspend LoyaltyPointsBalance.(String) -> Unit = { productId ->
    modifyCart(
        ModifyProductInCartUseCaseParams.AddByFavouriteProductId(
            productId,
            null
        )
    )
}
