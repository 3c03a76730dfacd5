/*
 * Serializable rich-content product payload, every field optional and null by default, which maps
 * onto the domain product type.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentItemProduct
import kotlinx.serialization.Serializable

@Serializable
data class RichContentItemProductDTO(
    val image: String? = null,
    val title: String? = null,
    val body: String? = null,
    val cta: RichContentItemCtaDTO? = null,
) {
    fun toProduct(): RichContentItemProduct {
        return RichContentItemProduct(
            imageUrl = image,
            title = title,
            body = body,
            cta = cta?.toRichContentItemCta(),
        )
    }
}
