package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A feature of a store, e.g. "XO" (mobile ordering) or "TS" (table service).
 */
@Parcelize
@Serializable
data class StoreFeatureDTO(
    val code: String? = null,
    val name: String? = null
) : Parcelable {

    fun featureCode(): String? = code

    fun toStoreFeature(): StoreFilter = StoreFilter(code.orEmpty(), name.orEmpty(), 0, true)
}
