/*
 * Exposes HistoryEntity.paymentDetails as a singleton mutable property reference for code that
 * reads or writes the nested payment entity through untyped get and set.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PaymentDetailsProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "IPackageStatsObserver\$Stub\$dppppp",
    "bcc006300630063c()Lcom/jaldara/emea/history_kmm/data/vo/PaymentDetailsEntity;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).paymentDetails

    /**
     * The cast rejects null, so this reference cannot clear paymentDetails.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).paymentDetails = value as PaymentDetailsEntity
    }
}
