/*
 * One language of a menu text as deserialized; toEntity turns it into a stored
 * MenuTranslationEntity.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * One language of a menu text.
 */
@Serializable
data class MenuTranslationDTO(
    val language: String? = null,
    val name: String? = null
) {
    /**
     * A null language or name is stored as "".
     */
    fun toEntity(): MenuTranslationEntity = MenuTranslationEntity().also {
        it.language = language.orEmpty()
        it.name = name.orEmpty()
    }
}
