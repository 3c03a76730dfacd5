/*
 * Exposes CardEntity.autoReloadStatus as a mutable property reference, so generic code can read
 * and write it through that reference.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AutoReloadStatusRef : MutablePropertyReference1Impl(CardEntity::class.java, "IPackageStatsObserver\$Stub", "onTransact()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).autoReloadStatus
    /**
     * A value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).autoReloadStatus = value as String }
}
