package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import shared.Entity
import shared.IdGenerator
import shared.MenuOption

open class MenuEntity : RealmObject, Entity<MenuEntity> {
    /**
     * Each new instance draws a fresh id from IdGenerator when constructed, so a copy meant to
     * replace a stored row must carry that row's id.
     */
    @PrimaryKey
    var id: Long = IdGenerator.nextId()

    var productId: String = ""
    private var type: String = ""
    var name: String? = ""
    private var diacriticName: String? = ""
    /**
     * Children are MenuEntity too, so a menu is persisted as a tree.
     */
    private var children: RealmList<MenuEntity> = realmListOf()

    // Not part of the persisted schema.
    @Ignore
    private var stateIndex: RealmList<Long> = realmListOf()
    private var translations: RealmList<MenuTranslationEntity> = realmListOf()
    /**
     * Starts at -1 until a sequence number is assigned.
     */
    private var seqNumber: Long = -1
    private var sku: String? = null
    private var default: Boolean = false

    // Not part of the persisted schema.
    @Ignore
    private var options: RealmList<MenuOption> = realmListOf()
    var sizes: RealmList<MenuProduct> = realmListOf()
    var defaultSize: String = ""
    var defaultBean: String? = null
    var sizeType: String = ""
    private var menuType: String = ""
    private var imageUrl: String? = null
    var outOfStock: Boolean = false
    private var root: Int = -1
}
