/*
 * Exposes HistoryEntity.purchaseChannel as a singleton mutable property reference with untyped get
 * and set.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PurchaseChannelProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "b00630063c0063c0063",
    "describeContents()Ljava/lang/String;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).purchaseChannel

    /**
     * Only a non-null String passes the cast; anything else throws and leaves purchaseChannel
     * unchanged.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).purchaseChannel = value as String
    }
}
