/*
 * Exposes MenuEntity.sizeType as a property reference; get returns the field and set assigns it
 * through an untyped receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MenuEntity.sizeType
private object SizeTypeProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "asInterface", "bccc00630063c()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        val _this: MenuEntity = receiver as MenuEntity
        return _this.sizeType
    }

    override fun set(receiver: Any?, value: Any?) {
        val _this: MenuEntity = receiver as MenuEntity
        // Casting to the non-null String type throws on a null or non-String value, before the
        // field is assigned.
        _this.sizeType = value as String
    }
}
