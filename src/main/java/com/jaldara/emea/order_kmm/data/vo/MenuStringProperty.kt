/*
 * Gives reflective read and write access to MenuEntity.defaultBean as one String property
 * reference.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a String property of MenuEntity
object MenuStringProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "PackageStats$1", "read()Ljava/lang/String;", 0) {
    /**
     * The value comes back as Any?, so reflective callers cast it to String.
     */
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).defaultBean

    /**
     * A null or non-String value throws at the cast before defaultBean is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuEntity).defaultBean = value as String
    }
}
