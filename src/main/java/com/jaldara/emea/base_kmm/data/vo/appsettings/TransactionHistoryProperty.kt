/*
 * Reflective mutable property giving get and set access to the nullable Boolean
 * transactionHistoryMaintenance of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.transactionHistoryMaintenance]. */
internal class TransactionHistoryProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "transactionHistoryMaintenance",
    "getTransactionHistoryMaintenance()Ljava/lang/Boolean;",
    0
) {
    /**
     * Returns a Boolean or null, boxed as Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).transactionHistoryMaintenance

    /**
     * A value that is not a Boolean, such as the string true, throws ClassCastException because no
     * parsing happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).transactionHistoryMaintenance = value as Boolean?
    }

    companion object {
        @JvmField
        val INSTANCE = TransactionHistoryProperty()
    }
}
