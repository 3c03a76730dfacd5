package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm needs a no-argument constructor, so every property carries a default value. The mapping
 * members (updateFrom, toProduct, toProductBean) stand only in ProductEntity.2.kt, a second copy
 * left out of the build (see excluded-files.txt).
 */
class ProductEntity() : RealmObject {

    @PrimaryKey
    var productId: String? = null

    @Index
    var sku: String? = null

    var name: String = ""

    var diacriticName: String = ""

    var groups: RealmList<ProductCustomisationGroupEntity> = realmListOf()

    var dietaryLabels: RealmList<String> = realmListOf()

    var nutritionalData: NutritionalDataEntity? = null

    var imageUrl: String? = null

    var showAllergenDisclaimer: Boolean = false

    var dateModified: Long = 0

    var descriptionText: String = ""

    var hasModifiers: Boolean = false

    var picturePath = ""
    var pictures = realmListOf<String>()

    var productTags = realmListOf<String>()
    var caption: String = ""
    var label: String = ""

     var translations : RealmList<ProductTranslationEntity> = realmListOf()
}
