/*
 * Holds a product's option groups plus a selected group code (street) and option code (country),
 * resolves the selection with fallbacks to first entries, and folds a customised product's
 * modifiers into the matching option while moving the selection to it. A separate handler builds a
 * favourite DTO from a product or a cart item looked up by id, submits it, and reports failure to
 * the repository.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.ProductId

/**
 * street defaults to city and country to region, so without explicit values the selection keys
 * copy those fields.
 */
data class ProductConfiguration(
    val productId: ProductId,
    val groups: List<OptionGroup>,
    val city: String,
    val street: String = city,
    val region: String,
    val country: String = region,
) {
    // Option of the selected group whose code matches the selected key, else the group's first option.
    fun selectedOption(): ProductOption? =
        findGroup()?.options?.let { options ->
            options.firstOrNull { it.detail.code == country } ?: options.firstOrNull()
        }

    /**
     * Returns the group whose header code equals street, else the first group, and null only when
     * groups is empty.
     */
    fun findGroup() = groups.firstOrNull { it.header.code == street }
        ?: groups.firstOrNull()

    // Applies the customised product's modifiers to the matching option and selects that option.
    fun withCustomisation(cusProduct: CustomisedProduct?): ProductConfiguration {
        if (cusProduct == null) return this

        // Starting from the current selection keeps street and country unchanged when no option
        // matches, and if several options match, the last one visited wins.
        var streetGroup: String = street
        var regionGroup: String = country

        val groups = this.groups.map { group ->
            val modItems = group.options.map { item ->
                 if (item.productId == cusProduct.productId) {
                     streetGroup = group.header.code
                     regionGroup = item.detail.code
                     item.copy(modifiers = item.modifiers.mergedWith(cusProduct.modifiers))
                 } else item
            }
            group.copy(options = modItems)
        }

        return copy(street = streetGroup, groups = groups, country = regionGroup)
    }

    override fun toString(): String =
        "ShippingAddressRequirements(IPackageStatsObserver=" + productId + ", bc00630063c0063c=" + groups +
            ", b006300630063c0063c=" + city + ", IPackageStatsObserver\$Stub=" + street +
            ", asInterface=" + region + ", onGetStatsCompleted=" + country + ")"
}

class FavouriteRequestHandler(
    private val versionCode: FavouriteProductRepository,
    private val locations: CartProductRepository,
) : Fetchable<FavouriteRequest> {
    override suspend fun handle(action: FavouriteRequest) {
        val dto = when (action) {
            is FavouriteRequest.FromProduct -> action.product.toPostFavouriteProductDto()
            is FavouriteRequest.FromCartItem ->
                locations.getCartProduct(action.cartItemId).product.toPostFavouriteProductDto()
        }

        // Submit the favourite; on any failure report it back with the same payload.
        runCatching { versionCode.submitFavourite(dto, false) }
            .onFailure { versionCode.onSubmitFailed(dto, true) }
    }
}
