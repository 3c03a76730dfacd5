package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import util.IdGenerator

/**
 * One size of a menu entry, with its product or its bean products. The request builders
 * (buildRequest) are in MenuProduct.2.kt.
 */
open class MenuProduct : RealmObject {
    @PrimaryKey
    var id: Long = IdGenerator.nextId()
    var size: String = ""
    var sizeTranslation: RealmList<MenuTranslationEntity> = realmListOf()
    var product: ProductEntity? = null
    var beans: RealmList<MenuBeanProduct> = realmListOf()
}
