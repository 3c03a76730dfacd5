package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Same name, signature and target as ClassNameProperty: get and set work on className.
 */
private object RedirectDppProperty : MutablePropertyReference1Impl(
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
