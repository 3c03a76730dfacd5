/*
 * Reflective mutable property giving get and set access to the nullable Boolean partnerDiscount of
 * an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.partnerDiscount]. */
internal class PartnerDiscountProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "partnerDiscount",
    "getPartnerDiscount()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).partnerDiscount

    /**
     * Null is stored as is, so the field can hold a third state beside true and false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).partnerDiscount = value as Boolean?
    }

    companion object {
        @JvmField
        val INSTANCE = PartnerDiscountProperty()
    }
}
