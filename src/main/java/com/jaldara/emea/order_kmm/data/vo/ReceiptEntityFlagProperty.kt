/*
 * Gives reflective get and set access to the Boolean flag of a ReceiptEntity receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptEntityFlagProperty : MutablePropertyReference1Impl(ReceiptEntity::class.java, "IPackageStatsObserver", "describeContents()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptEntity).flag
    }

    /**
     * A value that is not a Boolean, including null, fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptEntity).flag = value as Boolean
    }
}
