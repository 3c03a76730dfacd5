package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * One language of a product's texts, embedded in its product; the Realm compiler plugin generates
 * the managed accessors.
 */
public open class ProductTranslationEntity : EmbeddedRealmObject {
    public var language: String = ""
    public var name: String = ""
    public var diacriticName: String = ""
    public var description: String = ""
    public var allergens: RealmList<String> = realmListOf()
    public var ingredients: String = ""
    public var fields: RealmList<String> = realmListOf()

    /**
     * diacriticName is not passed to the DTO; allergens is passed as the same list, so a managed
     * object hands over its live list.
     */
    public fun toDto(): ProductTranslationDTO =
            ProductTranslationDTO(language,name,description,allergens,ingredients)
}
