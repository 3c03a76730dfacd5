/*
 * Exposes HistoryEntity.isoDate, a Long, as a singleton mutable property reference.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TimestampProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "asInterface",
    "bc00630063c0063c()J",
    0,
) {
    /**
     * get boxes the Long into Any?.
     */
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).isoDate

    /**
     * value must be a boxed Long; an Int such as 5 fails the cast rather than widening.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).isoDate = value as Long
    }
}
