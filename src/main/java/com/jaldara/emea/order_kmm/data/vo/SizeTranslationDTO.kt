/*
 * Serializable wrapper holding an optional list of menu translations.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * A missing translations field decodes to null, not an empty list.
 */
@Serializable
data class SizeTranslationDTO(
    val translations: List<MenuTranslationDTO>? = null
)
