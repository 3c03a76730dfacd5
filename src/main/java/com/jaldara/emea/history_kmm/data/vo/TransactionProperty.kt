/*
 * Exposes HistoryEntity.transaction as a singleton mutable property reference, letting callers
 * read or replace the nested TransactionEntity through Any? values.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TransactionProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "transaction",
    "getTransaction()Lcom/jaldara/emea/history_kmm/data/vo/TransactionEntity;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).transaction

    /**
     * The receiver is cast first, so a wrong receiver throws before value is checked.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).transaction = value as TransactionEntity
    }
}
