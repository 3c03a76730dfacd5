package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentArticleTheme
import kotlinx.serialization.Serializable

/** An article's colours: the header and the category pill; either may be missing. */
@Serializable
data class RichContentArticleThemeDTO(
    val header: RichContentArticleThemeHeaderDTO? = null,
    val pill: RichContentArticleThemePillDTO? = null,
) {
    fun toTheme() = RichContentArticleTheme(header?.toDomain(), pill?.toDomain())
}
