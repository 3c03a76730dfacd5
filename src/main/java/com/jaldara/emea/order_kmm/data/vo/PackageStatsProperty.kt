package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MenuEntity.id
private object PackageStatsProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "PackageStats", "writeToParcel()J", 0) {
    override fun get(receiver: Any?): Any? {
        val _this: MenuEntity = receiver as MenuEntity
        return _this.id
    }

    override fun set(receiver: Any?, value: Any?) {
        val _this: MenuEntity = receiver as MenuEntity
        // Any Number is accepted and converted to Long, so 3.9 becomes 3; null fails the cast.
        _this.id = (value as Number).toLong()
    }
}
