/*
 * Gives untyped get and set access to a MenuEntity's translations list, casting the receiver to
 * MenuEntity before reading or replacing the list.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to the translations of a [MenuEntity]. */
internal object MenuEntityTranslationsProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "bc0063cc00630063", "bcccc00630063()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).translations
    }

    /**
     * The element type is erased, so the cast checks only that the value is a RealmList, not its
     * contents.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).translations = obj2 as RealmList<MenuTranslationEntity>
    }
}
