/*
 * Stores a product's customisation group as an embedded Realm object: updateFrom fills it from a
 * ProductDTO, and toTransactionInfo builds a CustomisationGroupDTO from it.
 */
package com.jaldara.emea.order_kmm.data.vo

import common.CustomisationGroupDTO
import common.hasText
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class ProductCustomisationGroupEntity : EmbeddedRealmObject {

    var name = ""
    var subGroups: RealmList<ProductCustomisationSubGroupEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity> = realmListOf()

    fun updateFrom(
        product: ProductDTO,
        createSubGroup: (customisationId: Int) -> ProductCustomisationSubGroupEntity?
    ) = apply {
        name = product.group ?: ""
        // A null list in the DTO yields an empty list, and any customisation id for which
        // createSubGroup returns null is dropped.
        translations = product.translations?.map { it.toEntity() }?.toRealmList()
            ?: emptyList<ProductTranslationEntity>().toRealmList()
        subGroups = product.customisations?.mapNotNull { createSubGroup(it) }?.toRealmList()
            ?: emptyList<ProductCustomisationSubGroupEntity>().toRealmList()
    }

    fun toTransactionInfo(): CustomisationGroupDTO {
        val translationsInfo =
            mutableMapOf<String, String>("default" to name)
        this.translations.forEach {
            if (hasText(it.description))
                translationsInfo[it.language] = it.description
        }
        return CustomisationGroupDTO(
            TranslationDTO(translationsInfo),
            this.subGroups.map { subGroup ->
                subGroup.toDto()
            },
            emptyList(),
        )
    }
}
