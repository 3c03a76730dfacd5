/*
 * Gives reflective get and set access to the taxes list of a ReceiptPricingEntity, typed as a
 * RealmList of ReceiptTaxesEntity.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntityRealmListProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "onGetStatsCompleted", "IPackageStatsObserver\$Stub\$dppppp()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptPricingEntity).taxes
    }

    /**
     * The cast checks only that the value is a RealmList; element types are erased at runtime, so
     * elements are not checked when the list is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).taxes = value as RealmList<ReceiptTaxesEntity>
    }
}
