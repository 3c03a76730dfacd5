package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs a no-argument constructor, so every property carries a default value.
 */
class ProductEntity() : RealmObject {

    var descriptionText: String = ""

    var hasModifiers: Boolean = false

    var picturePath = ""
    var pictures = realmListOf<String>()

    var productTags = realmListOf<String>()

     var translations : RealmList<ProductTranslationEntity> = realmListOf()
}
