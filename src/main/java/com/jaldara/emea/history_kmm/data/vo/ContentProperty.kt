/*
 * Gives get and set access to CouponEntity.content through a mutable property reference.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.content.
private object ContentProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "bccc00630063c", "bcc006300630063c()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).content

    /**
     * The casts fail if the receiver is not a CouponEntity or the value is null or not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).content = value as String
    }
}
