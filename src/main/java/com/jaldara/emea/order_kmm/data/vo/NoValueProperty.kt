/*
 * Reads and replaces the noValue option entity of a ProductCustomisationEntity through untyped get
 * and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.noValue.
internal object NoValueProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "noValue",
    "getNoValue()Lcom/jaldara/emea/order_kmm/data/vo/ProductCustomisationOptionEntity;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).noValue
    }

    /**
     * Null is accepted and empties the field, while a value of any type other than
     * ProductCustomisationOptionEntity throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).noValue = value as ProductCustomisationOptionEntity?
    }
}
