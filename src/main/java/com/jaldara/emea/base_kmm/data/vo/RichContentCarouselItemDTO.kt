package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import kotlinx.serialization.Serializable

/** One card of a rich-content carousel (also an article's related content). */
@Serializable
data class RichContentCarouselItemDTO(
    val image: String? = null,
    val category: String? = null,
    val title: String? = null,
    val cta: RichContentItemCtaDTO? = null,
) {
    fun toItem() = RichContentCarouselItem(image, category, title, cta?.toRichContentItemCta())
}
