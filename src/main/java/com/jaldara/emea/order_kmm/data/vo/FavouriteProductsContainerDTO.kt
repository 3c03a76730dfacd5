package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/** The user's favourite products as the favourites endpoint returns them. */
@Serializable
data class FavouriteProductsContainerDTO(
    val favoriteProducts: List<FavouriteProductDTO>? = null,
)
