/*
 * Serializable order submission payload: order token and store number, plus optional service time
 * and delivery id.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Defaulted properties may be absent when decoding; kotlinx.serialization's defaults also skip
 * encoding them while null.
 */
@Serializable
data class SubmitOrderDTO (
    val orderToken: String,
    @JvmField val storeNumber: Int,
    @JvmField val serviceTime: ServiceTimeDTO? = null,
    @JvmField val deliveryId: String? = null,
)
