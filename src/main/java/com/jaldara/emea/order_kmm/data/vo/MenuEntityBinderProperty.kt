package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to a string property of a [MenuEntity]. */
internal object MenuEntityBinderProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "asBinder", "b00630063c0063c0063()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).name
    }

    /**
     * Null is allowed through the String? cast; any other non-String value throws
     * ClassCastException.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).name = obj2 as String?
    }
}
