package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to the boolean `default` flag of a [MenuEntity]. */
internal object MenuEntityDefaultProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "default", "getDefault()Z", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).default
    }

    /**
     * Value must be a non-null Boolean; null or any other type fails the cast.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).default = obj2 as Boolean
    }
}
