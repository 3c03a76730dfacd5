package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import o.ActivityTransition

@Serializable
data class OfferDetailsDTO(
    val title: String? = null
) {
    fun toActivityTransition(): ActivityTransition {
        // A missing title is passed on as an empty string.
        return ActivityTransition(title.orEmpty())
    }

    override fun toString(): String {
        return "OfferDetailsDTO(onGetStatsCompleted=" + title + ")"
    }
}
