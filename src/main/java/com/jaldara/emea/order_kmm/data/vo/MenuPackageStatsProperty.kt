/*
 * Gives reflective read and write access to MenuEntity.sizeType as one String property reference.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a String property of MenuEntity
object MenuPackageStatsProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "IPackageStatsObserver\$Stub\$dppppp", "PackageStats()Ljava/lang/String;", 0) {
    /**
     * The value comes back as Any?, so callers cast it to String themselves.
     */
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).sizeType

    /**
     * A null or non-String value throws at the cast before sizeType is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuEntity).sizeType = value as String
    }
}
