package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object DoRedirectProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "bccc00630063c",
    "bcc0063cc0063()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CardBalanceEntity).doRedirect
    }

    /**
     * Only a non-null Boolean is accepted; anything else throws and doRedirect stays unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).doRedirect = value as Boolean
    }

}
