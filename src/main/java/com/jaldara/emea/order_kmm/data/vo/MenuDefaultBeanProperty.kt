/*
 * Exposes a MenuEntity String value as a mutable Kotlin property reference whose reads and writes
 * go through two different MenuEntity methods.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a String property of MenuEntity
object MenuDefaultBeanProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "onGetStatsCompleted", "IPackageStatsObserver\$Stub\$dppppp()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).`IPackageStatsObserver$Stub$dppppp`()

    /**
     * A null or non-String value fails the cast and throws before setLocaleCode is reached.
     */
    override fun set(receiver: Any?, value: Any?) {
        ((receiver as MenuEntity)).setLocaleCode(value as String)
    }
}
