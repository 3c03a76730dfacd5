/*
 * Gives untyped get and set access to the defaultChoice option entity of a
 * ProductCustomisationEntity, casting receiver and value on every call.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.defaultChoice.
internal object DefaultChoiceProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "asInterface",
    "bc00630063c0063c()Lcom/jaldara/emea/order_kmm/data/vo/ProductCustomisationOptionEntity;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).defaultChoice
    }

    /**
     * Null passes the nullable cast and clears the choice, while any value that is not an option
     * entity throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).defaultChoice = value as ProductCustomisationOptionEntity?
    }
}
