/*
 * Reflective mutable property that reads and writes the pay field, a nullable FeaturePayEntity, of
 * an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.featurePay]. */
internal class FeaturePayProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "PackageStats",
    "writeToParcel()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/FeaturePayEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).pay

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).pay = value as FeaturePayEntity?
    }

    /**
     * Holds a shared instance, which JvmField publishes as a plain static field so Java code reads
     * it without a getter.
     */
    companion object {
        @JvmField
        val INSTANCE = FeaturePayProperty()
    }
}
