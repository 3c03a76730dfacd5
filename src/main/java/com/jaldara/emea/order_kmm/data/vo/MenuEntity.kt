package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import util.IdGenerator

open class MenuEntity : RealmObject {
    /**
     * Each new instance draws a fresh id from IdGenerator when constructed, so a copy meant to
     * replace a stored row must carry that row's id.
     */
    @PrimaryKey
    var id: Long = IdGenerator.nextId()

    var productId: String = ""
    var type: String = ""
    var name: String? = ""
    var diacriticName: String? = ""
    /**
     * Children are MenuEntity too, so a menu is persisted as a tree.
     */
    var children: RealmList<MenuEntity> = realmListOf()

    // Not part of the persisted schema.
    @Ignore
    var stateIndex: RealmList<Long> = realmListOf()
    var translations: RealmList<MenuTranslationEntity> = realmListOf()
    /**
     * Starts at -1 until a sequence number is assigned.
     */
    var seqNumber: Long = -1
    var sku: String? = null
    var default: Boolean = false

    var sizes: RealmList<MenuProduct> = realmListOf()
    var defaultSize: String = ""
    var defaultBean: String? = null
    var sizeType: String = ""
    var menuType: String = ""
    var imageUrl: String? = null
    var outOfStock: Boolean = false
    var root: Int = -1
}
