/*
 * Wraps a single favourite-product item in a serializable object with one `item` field.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PostFavouriteProductDTO(
    val item: FavoriteProductItemDTO,
) {
    /**
     * Embeds the item's own string form after a fixed label.
     */
    override fun toString(): String = "PostFavouriteProductDTO(onGetStatsCompleted=$item)"
}
