/*
 * Singleton mutable property reference reading and writing a CouponEntity's description.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DescriptionProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "IPackageStatsObserver", "asBinder()Ljava/lang/String;", 0) {
    /**
     * Accesses description directly, whatever name and signature strings the superclass was given.
     */
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).description
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).description = value as String
    }
}
