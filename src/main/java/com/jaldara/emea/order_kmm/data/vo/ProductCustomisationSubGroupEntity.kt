package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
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
     * Replaces any existing options with this single one rather than appending it.
     */
    fun withOption(option: ProductCustomisationEntity): ProductCustomisationSubGroupEntity {
        options = realmListOf(option)
        return this
    }
}
