/*
 * Deserializes a theme pill's optional bg and font strings and converts them to the domain type.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentArticleThemePill
import kotlinx.serialization.Serializable

@Serializable
data class RichContentArticleThemePillDTO(
    val bg: String? = null,
    val font: String? = null,
) {
    /**
     * Arguments are passed by position, so their order must match the domain constructor; nulls
     * pass through unchanged.
     */
    fun toDomain() = RichContentArticleThemePill(
        bg,
        font
    )
}
