/*
 * Gives reflective read and write access to MenuEntity.outOfStock as one Boolean property
 * reference.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a Boolean property of MenuEntity
object MenuStatsFlagProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "b00630063c0063c0063", "PackageStats$1()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).outOfStock

    /**
     * A null or non-Boolean value throws at the cast, leaving outOfStock unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuEntity).outOfStock = value as Boolean
    }
}
