/*
 * Maps a deserialized product translation into a Realm entity, turning each missing field into an
 * empty string or empty list instead of null.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable
import shared.TextNormalizer

@Serializable
data class ProductTranslationDTO(
    val language: String? = null,
    val name: String? = null,
    @JvmField val description: String? = null,
    @JvmField val allergens: List<String>? = null,
    @JvmField val ingredients: String? = null
) {

    /**
     * Builds a new entity on every call, so changes to the result never touch this DTO.
     */
    fun toEntity(): ProductTranslationEntity {
        return ProductTranslationEntity().apply {
            this.language = this@ProductTranslationDTO.language.orEmpty()
            this.name = this@ProductTranslationDTO.name.orEmpty()
            // Searchable form of the name, derived from the raw name
            this.diacriticName = TextNormalizer.normalize(this@ProductTranslationDTO.name.orEmpty())
            this.description = this@ProductTranslationDTO.description.orEmpty()
            // A null allergens list becomes an empty Realm list, so readers of the entity get an
            // empty list instead of null.
            this.allergens = (this@ProductTranslationDTO.allergens ?: listOf()).toRealmList()
            this.ingredients = this@ProductTranslationDTO.ingredients.orEmpty()
        }
    }
}
