/*
 * Reads and writes CardBalanceEntity.className through a mutable property reference object,
 * passing the owner class, name, signature and flags to its superclass constructor.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object ClassNameProperty: MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "b006300630063c0063c",
    "IPackageStatsObserver${'$'}Stub\$dppppp()Ljava/lang/String;",
    0
) {


    override fun get(receiver: Any?): Any? {
        return (receiver as CardBalanceEntity).className
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).className = value as String
    }
}
