/*
 * Reflective mutable property that reads and writes the scan field, a nullable FeatureScanEntity,
 * of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.featureScan]. */
internal class FeatureScanProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "bcc006300630063c",
    "RemoteActionCompatParcelizer()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/FeatureScanEntity;",
    0
) {
    /**
     * Returns the field as Any?, so callers cast the result back to FeatureScanEntity and must
     * allow for null.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).scan

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).scan = value as FeatureScanEntity?
    }

    companion object {
        @JvmField
        val INSTANCE = FeatureScanProperty()
    }
}
