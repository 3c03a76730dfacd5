/*
 * Gives reflective get and set access to the integer id of an AppSettingsMarketEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [AppSettingsMarketEntity.entityId]. */
internal class EntityIdProperty : MutablePropertyReference1Impl(
    AppSettingsMarketEntity::class.java,
    "bc00630063c0063c",
    "bcc00630063c0063()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AppSettingsMarketEntity).id

    /**
     * Any Number is narrowed with toInt, so 7L stores 7 and 3.9 stores 3, while a null value
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppSettingsMarketEntity).id = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = EntityIdProperty()
    }
}
