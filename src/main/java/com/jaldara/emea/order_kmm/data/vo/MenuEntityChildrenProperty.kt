/*
 * Gives untyped get and set access to a MenuEntity's children list, casting the receiver to
 * MenuEntity before reading or replacing it.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to the child menus of a [MenuEntity]. */
internal object MenuEntityChildrenProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "children", "getChildren()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).children
    }

    /**
     * The element type is erased at runtime, so this cast checks only that the value is a
     * RealmList.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).children = obj2 as RealmList<MenuEntity>
    }
}
