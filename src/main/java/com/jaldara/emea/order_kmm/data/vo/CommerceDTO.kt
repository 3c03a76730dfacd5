/*
 * Serializable holder for an optional sku and product identifiers.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Only sku has a default, so productId and altProductIds must be present when decoding, even if
 * null.
 */
@Serializable
data class CommerceDTO(
  val sku: String? = null,
  val productId: String?,
  @JvmField val altProductIds: List<String>?,
)
