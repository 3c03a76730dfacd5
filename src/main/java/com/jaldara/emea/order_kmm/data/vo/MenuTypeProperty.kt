/*
 * Exposes a MenuEntity's menuType as a readable and writable property reference whose get and set
 * take an untyped receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MenuEntity.menuType
private object MenuTypeProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "bc00630063c0063c", "bcc0063cc0063()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        val _this: MenuEntity = receiver as MenuEntity
        return _this.menuType
    }

    override fun set(receiver: Any?, value: Any?) {
        val _this: MenuEntity = receiver as MenuEntity
        // Casting to the non-null String type throws on a null or non-String value, so the field
        // stays unchanged.
        _this.menuType = value as String
    }
}
