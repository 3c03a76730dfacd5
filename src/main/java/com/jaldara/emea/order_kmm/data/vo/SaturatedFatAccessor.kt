/*
 * Exposes saturatedFat of NutritionalDataEntity as a mutable property reference. The constructor
 * passes the owner class, a name, a signature string and flags 0, while get and set use the
 * property directly.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through bcc0063cc0063().
internal object SaturatedFatAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "IPackageStatsObserver\$Stub\$dppppp",
    "bcc0063cc0063()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).saturatedFat
    }

    /**
     * Null passes the nullable cast and is assigned to saturatedFat.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).saturatedFat = value as NutrientEntity?
    }
}
