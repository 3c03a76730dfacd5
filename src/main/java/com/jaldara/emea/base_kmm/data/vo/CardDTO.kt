/*
 * The card as the API sends it. Every field is nullable, so absent keys decode, and toCard copies
 * the card into the domain Card.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * A card as the API returns it.
 */
@Serializable
data class CardDTO(
    val cardId: String? = null,
    val cardNumber: String? = null,
    val nickname: String? = null,
    val balance: Double? = null,
    val balanceDate: Long? = null,
    val balanceCurrencyCode: String? = null,
    val isPrimary: Boolean? = null,
    val isDigital: Boolean? = null,
    val actions: List<String>? = null,
    val largeImageUrl: String? = null,
    val thumbImageUrl: String? = null,
    val autoReloadStatus: String? = null,
    val autoReloadTriggerAmount: Double? = null,
    val autoReloadAmount: Double? = null,
    val paymentMethodId: String? = null
) {
    /**
     * Passes all fifteen fields by position in declaration order, nulls included. If Card's
     * parameters are reordered, same-typed values such as the two image URLs would swap without a
     * compile error.
     */
    fun toCard(): Card = Card(
        cardId, cardNumber, nickname, balance, balanceDate, balanceCurrencyCode, isPrimary, isDigital, actions,
        largeImageUrl, thumbImageUrl, autoReloadStatus, autoReloadTriggerAmount, autoReloadAmount, paymentMethodId
    )
}
