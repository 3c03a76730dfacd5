package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * A sub-group of a customisation group, embedded in it; the Realm compiler plugin generates the
 * managed accessors. The mapping members (updateFrom, toDto) are in
 * ProductCustomisationSubGroupEntity.2.kt.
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
}
