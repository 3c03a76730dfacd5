package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to a string property of a [MenuEntity]. */
internal object MenuEntityDescriptionProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "bcc0063cc0063", "describeContents()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).describeContents()
    }

    /**
     * Accepts null as a value; the receiver must be a MenuEntity or the cast throws.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).setDescription(obj2 as String?)
    }
}
