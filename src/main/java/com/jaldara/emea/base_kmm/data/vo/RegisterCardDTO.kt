package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Registers a physical card by its number and PIN.
 */
@Serializable
data class RegisterCardDTO(
    val cardNumber: String,
    val pin: String,
    val risk: AccertifyRiskDTO? = null
)
