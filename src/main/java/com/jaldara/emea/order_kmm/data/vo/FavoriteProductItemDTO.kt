/*
 * Turns a serializable favourite product and its customisations into a Realm entity for local
 * storage.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.toRealmList
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteProductItemDTO(
    val productId: String? = null,
    val childItems: List<ProductCustomisationDTO>
) {
    /**
     * Each call stamps the current time, so two conversions give different createdAt values.
     */
    fun toEntity(): FavoriteProductEntity =
        FavoriteProductEntity().also {
            it.productId = productId.orEmpty()
            it.createdAt = Clock.System.now().toEpochMilliseconds()
            // Only each customisation's id, stored as sku, and its quantity carry over into the
            // RealmList.
            it.customisations = childItems.map { dto ->
                AppliedCustomisationEntity().also {
                    it.sku = dto.id
                    it.quantity = dto.quantity
                }
            }.toRealmList()
        }

    // The string form uses its own field labels, not the property names.
    override fun toString(): String =
        "FavoriteProductItemDTO(IPackageStatsObserver\$Stub=" + productId + ", asInterface=" + childItems + ")"
}
