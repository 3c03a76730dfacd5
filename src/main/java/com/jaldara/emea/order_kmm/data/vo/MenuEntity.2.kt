package com.jaldara.emea.order_kmm.data.vo

import base.BaseEntity
import io.realm.kotlin.types.RealmObject

// Persisted menu entry. Realm generates the accessors: while the object is managed they read and
// write through its object reference (rejecting writes to the primary key), otherwise they use
// the local values below.
class MenuEntity : RealmObject, BaseEntity<MenuEntity> {

    /**
     * Every field has a default, so Realm can build instances with the empty constructor it
     * requires.
     */
    var productId: String = ""

    var type: String = ""

    var name: String = ""

    var diacriticName: String = ""

}
