/*
 * Realm object holding a bean value, its size translations and an optional link to a product
 * entity.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import util.IdGenerator

class MenuBeanProduct : RealmObject {
    @PrimaryKey
    var id = IdGenerator.nextId()
    var bean = ""
    var sizeTranslation: RealmList<MenuTranslationEntity> = realmListOf()
    var product: ProductEntity? = null
}
