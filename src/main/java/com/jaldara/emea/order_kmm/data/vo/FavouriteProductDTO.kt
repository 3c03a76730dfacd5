/*
 * Converts a serialized favourite-product record into a FavoriteProductEntity, using a
 * caller-supplied suspend lookup for the referenced product to decide which child customisations
 * to store.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.toRealmList
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import notifications.CustomisationType
import o.findByKey
import o.toAppliedCustomisations

@Serializable
data class FavouriteProductDTO(
    val favoriteProductId: String,
    val createDate: String,
    val item: FavoriteProductItemDTO
) {
    suspend fun toEntity(requestProductWithId: suspend (String) -> ProductEntity?) =
        FavoriteProductEntity().apply {
            // This is null when the item has no productId or the lookup returns null; every child
            // is then filtered out, so customisations ends up empty.
            val productData = item.productId?.let {
                requestProductWithId(it)?.toPaymentDataRequest()
            }
            id = this@FavouriteProductDTO.favoriteProductId
            productId = item.productId ?: ""
            // Instant.parse throws if createDate is not a valid ISO-8601 instant, which aborts the
            // whole conversion.
            createdAt =
                Instant.parse(this@FavouriteProductDTO.createDate).toEpochMilliseconds()
            // Only customisations whose value differs from the product's own entry are kept
            customisations = item.childItems
                .filter { productCustomisationDTO ->
                    return@filter productData
                        ?.transactionInfos()
                        ?.findByKey(productCustomisationDTO.id)
                        ?.let { customisationInfo ->
                            when (customisationInfo.redemptionCode()) {
                                CustomisationType.COUNTING -> customisationInfo.count != productCustomisationDTO.quantity
                                // A non-numeric child id parses to null, so it never equals the
                                // count and that child is kept.
                                CustomisationType.CHOICE -> productCustomisationDTO.id.toIntOrNull() != customisationInfo.count
                            }
                        } ?: false
                }
                .toAppliedCustomisations()
                .toRealmList()
        }
}
