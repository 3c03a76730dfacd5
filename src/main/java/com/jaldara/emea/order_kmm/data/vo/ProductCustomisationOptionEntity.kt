/*
 * Holds one product customisation option as an embedded Realm object, filled from a ProductDTO by
 * fromDTO and turned into a CustomisationOptionUiModel by toUiModel. Null DTO name, translations
 * and tags become empty values.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

import common.CustomisationOptionUiModel
import common.toTranslationDto

class ProductCustomisationOptionEntity : EmbeddedRealmObject {
    var name: String = ""
    var translations: RealmList<ProductTranslationEntity> = realmListOf()
    var sku: String? = null
    var productTags: RealmList<String> = realmListOf<String>()

    /**
     * Mutates and returns this same instance. It replaces each list rather than appending, so a
     * second call keeps only the second DTO's data.
     */
    fun fromDTO(productDTO: ProductDTO): ProductCustomisationOptionEntity {
        this.name = productDTO.name ?: ""
        val translationEntityList: List<ProductTranslationEntity> = productDTO.translations?.map {
            it.toEntity()
        } ?: emptyList()

        this.translations = translationEntityList.toRealmList()
        this.sku = productDTO.sku
        this.productTags = (productDTO.productTags ?: emptyList<String>()).toRealmList()

        return this
    }

    fun toUiModel(): CustomisationOptionUiModel {
        val translationRequired: TranslationDTO =
            translations.toTranslationDto(name)

        // A null sku becomes an empty string.
        return CustomisationOptionUiModel(
            sku ?: "",
            translationRequired,
            productTags
        )
    }
}
