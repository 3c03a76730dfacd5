/*
 * Serializable record pairing an optional store id with a nickname.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that omits either field.
 */
@Serializable
data class FavouriteStoreDTO(
    val storeId: Int ?= null,
    @JvmField val nickName: String ?= null
)
