/*
 * Exposes HistoryEntity.points as a singleton mutable property reference, so callers holding only
 * Any? can read or replace the whole list.
 */
package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HistoryPointsProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "asBinder",
    "b00630063c0063c0063()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).points

    /**
     * The generic cast checks only that value is a RealmList; element types are erased and not
     * verified here.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).points = value as RealmList<HistoryPointEntity>
    }
}
