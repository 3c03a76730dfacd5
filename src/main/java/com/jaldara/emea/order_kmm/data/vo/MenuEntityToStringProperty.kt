package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to a string property of a [MenuEntity]. */
internal object MenuEntityToStringProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "toString", "MediaBrowserCompat\$MediaItem()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).type
    }

    /**
     * A null value is accepted and passed through; a non-String value fails the cast.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).type = obj2 as String
    }
}
