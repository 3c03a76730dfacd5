/*
 * Exposes HistoryEntity.summary as a singleton mutable property reference, letting generic code
 * read and assign it through Any? values.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SummaryProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "bccc00630063c",
    "PackageStats()Ljava/lang/String;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).summary

    /**
     * A null or non-String value throws before summary is assigned.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).summary = value as String
    }
}
