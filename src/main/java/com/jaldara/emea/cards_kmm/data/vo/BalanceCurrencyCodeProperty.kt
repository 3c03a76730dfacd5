/*
 * Gives read and write access to CardBalanceEntity.balanceCurrencyCode through a property
 * reference object, with no checks beyond the casts in get and set.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object BalanceCurrencyCodeProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "IPackageStatsObserver\$Stub",
    "bccc00630063c()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CardBalanceEntity).balanceCurrencyCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).balanceCurrencyCode= value as String
    }
}
