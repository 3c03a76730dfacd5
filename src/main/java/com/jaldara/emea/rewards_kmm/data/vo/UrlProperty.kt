/*
 * Singleton mutable property reference reading and writing a CouponEntity's url.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UrlProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).url
    /**
     * Null or non-String values fail the cast before url is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).url = value as String
    }
}
