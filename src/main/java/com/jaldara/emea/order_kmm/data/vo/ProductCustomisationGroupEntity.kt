package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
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
}
