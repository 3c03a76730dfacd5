/*
 * Realm-stored record pairing a list of product id strings with a Long update time, under a
 * generated primary key.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import util.IdGenerator

open class SearchedProduct() : RealmObject {
    @PrimaryKey
    var id: Long = IdGenerator.nextId()

    var productId: RealmList<String> = realmListOf()

    var updateTime: Long = 0L
}
