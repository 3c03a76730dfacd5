/*
 * Persists a menu node in Realm that nests other nodes through its own children list and carries
 * translations and option parameters.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import model.Parameters
import model.TypedEntity

class MenuEntity: RealmObject, TypedEntity<MenuEntity> {
    var diacriticName: String = ""

    /**
     * Same type as the owner, so menus form a recursive tree; an empty list marks a leaf.
     */
    var children: RealmList<MenuEntity> = realmListOf()

    // Kept only in memory; not stored in Realm.
    @Ignore
    var stateIndexList: RealmList<Long> = realmListOf()

    var translations: RealmList<MenuTranslationEntity> = realmListOf()
    var options: RealmList<Parameters> = realmListOf()
}
