package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import common.CustomisationGroupDTO
import common.hasText

/**
 * A sub-group of a customisation group, embedded in it; the Realm compiler plugin generates the
 * managed accessors. ProductCustomisationSubGroupEntity.2.kt holds those accessors written out.
 */
class ProductCustomisationSubGroupEntity : EmbeddedRealmObject {
    var name: String = ""
    var options: RealmList<ProductCustomisationEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity> = realmListOf()

    /**
     * Takes the name and translations from the group's product; a missing name becomes "" and
     * missing translations or children become empty lists. Each child's options are appended in
     * child order, and duplicates are kept.
     */
    fun updateFrom(
        productDto: ProductDTO,
        optionsProvider: (Int) -> List<ProductCustomisationEntity>
    ): ProductCustomisationSubGroupEntity {
        name = productDto.name ?: ""
        translations = (productDto.translations?.map { it.toEntity() } ?: listOf()).toRealmList()
        options = (productDto.childIds()?.map { optionsProvider(it) }?.flatten() ?: listOf()).toRealmList()
        return this
    }

    /**
     * Replaces any existing options with this single one rather than appending it.
     */
    fun withOption(option: ProductCustomisationEntity): ProductCustomisationSubGroupEntity {
        options = realmListOf(option)
        return this
    }

    fun toDto(): CustomisationGroupDTO {
        // The name is stored under "default", so a translation whose language is "default"
        // overwrites it. A later translation with the same language as an earlier one also wins.
        val translationMap = mutableMapOf("default" to name)
        for (translation in translations) {
            // Only translations that carry text are added
            if (hasText(translation.description)) {
                translationMap[translation.language] = translation.description
            }
        }
        return CustomisationGroupDTO(
            TranslationDTO(translationMap),
            emptyList(),
            options.map { option -> option.toOptionDto() })
    }
}
