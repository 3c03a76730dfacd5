/*
 * Declares a serializable enum that is visible only inside this module.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
internal enum class OfferTypeDTO
