/*
 * Exposes HistoryEntity.cardId as a singleton mutable property reference whose get and set take
 * and return Any?.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HistoryEntityCardIdProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "IPackageStatsObserver",
    "bccc00630063c()Ljava/lang/String;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).cardId

    /**
     * Casting a null or non-String value throws before cardId is changed.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).cardId = value as String
    }
}
