/*
 * Reflective mutable property that reads and writes the inMobileRelay field, a nullable
 * InMobileRelayEntity, of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.inMobileRelay]. */
internal class InMobileRelayProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "IPackageStatsObserver\$Stub\$dppppp",
    "bcc0063cc0063()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/InMobileRelayEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).inMobileRelay

    /**
     * The receiver cast runs before the value cast, so a wrong receiver throws before the value is
     * checked, and a null value clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).inMobileRelay = value as InMobileRelayEntity?
    }

    companion object {
        @JvmField
        val INSTANCE = InMobileRelayProperty()
    }
}
