package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to the integer `root` property of a [MenuEntity]. */
internal object MenuEntityRootProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "root", "getRoot()I", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).root
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 4294967297L stores 1.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).root = (obj2 as Number).toInt()
    }
}
