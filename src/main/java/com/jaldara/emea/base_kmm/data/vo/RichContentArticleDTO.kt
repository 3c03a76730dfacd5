/*
 * Holds a rich content article decoded from JSON, where every field is optional, and converts it
 * into the domain RichContentArticle. toArticle resolves the type string to an enum, converts the
 * nested theme, and maps each list to domain items.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import richcontent.RichContentType

/**
 * Every field defaults to null, so keys missing from the payload decode without error.
 */
@kotlinx.serialization.Serializable
data class RichContentArticleDTO(
    val type: String? = null,
    val theme: RichContentArticleThemeDTO? = null,
    val category: String? = null,
    val image: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val body: String? = null,
    val created: String? = null,
    val ctas: List<RichContentItemCtaDTO?>? = null,
    val products: List<RichContentItemProductDTO?>? = null,
    @kotlinx.serialization.SerialName("related_content_title")
    val relatedContentTitle: String? = null,
    @kotlinx.serialization.SerialName("related_content")
    val relatedContent: List<RichContentCarouselItemDTO?>? = null,
){
    /**
     * A null list stays null. Otherwise mapNotNull skips null entries and any whose conversion
     * returns null, so ctas of [a, null, b] yields two items.
     */
    fun toArticle() : RichContentArticle {
        return RichContentArticle(
            type = RichContentType.getRichContentTypeEnum(type),
            theme = theme?.toTheme(),
            category = category,
            imageUrl = image,
            title = title,
            summary = summary,
            body = body,
            created = created,
            ctas = ctas?.mapNotNull { it?.toRichContentItemCta() },
            products = products?.mapNotNull { it?.toProduct() },
            relatedContentTitle = relatedContentTitle,
            relatedContent = relatedContent?.mapNotNull { it?.toItem() },
        )
    }
}
