package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to a string property of a [MenuEntity]. */
internal object MenuEntityStringProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "bccc00630063c", "bcc006300630063c()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).diacriticName
    }

    /**
     * Null passes through the nullable cast; a non-String value throws ClassCastException.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).diacriticName = obj2 as String?
    }
}
