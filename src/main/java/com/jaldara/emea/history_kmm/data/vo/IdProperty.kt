/*
 * Exposes HistoryEntity.id as a singleton mutable property reference; get and set cast the
 * receiver, so any other receiver type throws ClassCastException.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).id

    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).id = value as String
    }
}
