/*
 * Exposes HistoryEntity.totalPoints, a Float, as a singleton mutable property reference with
 * untyped get and set.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TotalPointsProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "totalPoints",
    "getTotalPoints()F",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).totalPoints

    /**
     * Only a boxed Float passes; a Double such as 1.0 throws ClassCastException instead of
     * converting.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).totalPoints = value as Float
    }
}
