package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to a long property of a [MenuEntity]. */
internal object MenuEntityLongProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "onTransact", "bcc00630063c0063()J", 0) {
    override fun get(obj: Any?): Any? {
        return (obj as MenuEntity).seqNumber
    }

    /**
     * Any Number is accepted; Int 5 widens to 5L, and Double 2.9 truncates to 2.
     */
    override fun set(obj: Any?, obj2: Any?) {
        (obj as MenuEntity).seqNumber = (obj2 as Number).toLong()
    }
}
