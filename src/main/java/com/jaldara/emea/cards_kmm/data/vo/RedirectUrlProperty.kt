package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object RedirectUrlProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "redirectUrl",
    "getRedirectUrl()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        // Returns the stored String typed as Any.
        return (receiver as CardBalanceEntity).redirectUrl

    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).redirectUrl = value as String
    }
}
