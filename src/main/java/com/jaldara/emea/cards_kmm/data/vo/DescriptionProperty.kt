/*
 * Provides get and set for CardBalanceEntity.description as a mutable property reference; both
 * members cast their Any arguments, so wrong types fail at runtime.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object DescriptionProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "IPackageStatsObserver",
    "onTransact()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CardBalanceEntity).description
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).description = value as String
    }
}
