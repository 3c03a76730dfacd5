/*
 * Gives reflective read and write access to MenuEntity.sizes, a Realm list of MenuProduct, as one
 * mutable property reference.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to MenuEntity's list of products
object MenuProductsProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "describeContents", "createFromParcel()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).sizes

    /**
     * The cast cannot check the element type, so a RealmList of other elements passes here and
     * fails only when an element is used as a MenuProduct.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuEntity).sizes = value as RealmList<MenuProduct>
    }
}
