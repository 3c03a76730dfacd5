package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * A group of a product's customisations, embedded in the product. The mapping members (updateFrom,
 * toTransactionInfo) are in ProductCustomisationGroupEntity.2.kt.
 */
open class ProductCustomisationGroupEntity : EmbeddedRealmObject {

    var name = ""
    var subGroups: RealmList<ProductCustomisationSubGroupEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity> = realmListOf()

    /**
     * Takes the name and translations from the group's product; a missing name becomes "" and
     * missing translations become an empty list. Child ids for which createSubGroup returns null
     * are dropped; missing children clear any previous sub-groups.
     */
    fun updateFrom(
        product: ProductDTO,
        createSubGroup: (customisationId: Int) -> ProductCustomisationSubGroupEntity?
    ) = apply {
        name = product.name ?: ""
        translations = (product.translations?.map { it.toEntity() } ?: listOf()).toRealmList()
        subGroups = (product.childIds()?.mapNotNull { createSubGroup(it) } ?: listOf()).toRealmList()
    }
}
