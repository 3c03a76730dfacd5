/*
 * Serializable carousel transfer object that converts itself to a RichContentCarousel, dropping
 * null cards and cards whose toItem() returns null.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import o.RichContentCarousel

@Serializable
data class RichContentCarouselDTO(@JvmField val id: String? = null, @JvmField val cards: List<RichContentCarouselItemDTO?>? = null) {
    /**
     * A null cards list passes through as null, not as an empty list.
     */
    fun toDomain() = RichContentCarousel(id, cards?.mapNotNull { item -> item?.toItem() })

    override fun toString() = "RichContentCarouselDTO(onGetStatsCompleted=$id, asInterface=$cards)"
}
