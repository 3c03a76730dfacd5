/*
 * Reflective mutable property whose accessors read and write the autoReload field, a nullable
 * FeatureEnabledAndAmountsEntity, of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.featureAmounts]. */
internal class FeatureAmountsProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "b006300630063c0063c",
    "onTransact()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/FeatureEnabledAndAmountsEntity;",
    0
) {
    /**
     * A receiver that is not an AppSettingsMarketEntity makes the cast throw instead of yielding
     * null.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).autoReload

    /**
     * Null is accepted and clears autoReload.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).autoReload = value as FeatureEnabledAndAmountsEntity?
    }

    companion object {
        @JvmField
        val INSTANCE = FeatureAmountsProperty()
    }
}
