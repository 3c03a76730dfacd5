/*
 * Reflective mutable property that reads and writes the upgrade field, a nullable
 * AppUpgradeContainerEntity, of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.appUpgradeContainer]. */
internal class UpgradeContainerProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "writeToParcel",
    "createFromParcel()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/AppUpgradeContainerEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).upgrade

    /**
     * Null clears upgrade, and any other type fails the cast and leaves the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).upgrade = value as AppUpgradeContainerEntity?
    }

    companion object {
        @JvmField
        val INSTANCE = UpgradeContainerProperty()
    }
}
