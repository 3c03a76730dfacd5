/*
 * Carries the serialized article header theme values and maps them into the domain
 * RichContentArticleThemeHeader.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentArticleThemeHeader
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any of them still deserializes.
 */
@Serializable
data class RichContentArticleThemeHeaderDTO(
    @JvmField val bg1: String? = null,
    @JvmField val bg2: String? = null,
    @JvmField val font: String? = null,
) {
    fun toDomain(): RichContentArticleThemeHeader {
        // Arguments are positional, so this relies on the domain constructor keeping the order
        // bg1, bg2, font.
        return RichContentArticleThemeHeader(
            bg1,
            bg2,
            font,
        )
    }
}
