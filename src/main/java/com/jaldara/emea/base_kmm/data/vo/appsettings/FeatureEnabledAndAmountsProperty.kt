/*
 * Reflective mutable property whose accessors read and write the reload field of an
 * AppSettingsMarketEntity, typed as a nullable FeatureEnabledAndAmountsEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.featureEnabledAndAmounts]. */
internal class FeatureEnabledAndAmountsProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "bcc00630063c0063",
    "bc0063cc00630063()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/FeatureEnabledAndAmountsEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).reload

    /**
     * Assigning null clears reload, and a value of any other type throws ClassCastException before
     * the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).reload = value as FeatureEnabledAndAmountsEntity?
    }

    companion object {
        @JvmField
        val INSTANCE = FeatureEnabledAndAmountsProperty()
    }
}
