package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import o.OfferDetails

@Serializable
data class OfferDetailsDTO(
    val title: String? = null
) {
    fun toActivityTransition(): OfferDetails {
        // A missing title is passed on as an empty string.
        return OfferDetails(title.orEmpty())
    }

    override fun toString(): String {
        return "OfferDetailsDTO(onGetStatsCompleted=" + title + ")"
    }
}
