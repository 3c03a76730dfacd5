/*
 * Carries one delivery type string through kotlinx.serialization encoding and decoding.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * JvmField exposes deliveryType to Java as a field, without a getter.
 */
@Serializable
data class DeliveryWrapperDTO(@JvmField val deliveryType: String)
