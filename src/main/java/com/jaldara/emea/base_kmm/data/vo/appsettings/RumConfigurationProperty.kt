/*
 * Reflective mutable property that reads and writes the rumConfiguration field, a nullable
 * RumConfigurationEntity, of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.rumConfiguration]. */
internal class RumConfigurationProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "rumConfiguration",
    "getRumConfiguration()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/RumConfigurationEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).rumConfiguration

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).rumConfiguration = value as RumConfigurationEntity?
    }

    /**
     * JvmField makes INSTANCE a static field, so Java code reads it directly instead of through
     * the companion object.
     */
    companion object {
        @JvmField
        val INSTANCE = RumConfigurationProperty()
    }
}
