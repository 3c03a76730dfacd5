/*
 * Gives get and set access to CardEntity.paymentMethodId through a mutable property reference,
 * with String values.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The last constructor argument is the flags value, here 0.
 */
internal object PaymentMethodIdRef : MutablePropertyReference1Impl(CardEntity::class.java, "paymentMethodId", "getPaymentMethodId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).paymentMethodId
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).paymentMethodId = value as String }
}
