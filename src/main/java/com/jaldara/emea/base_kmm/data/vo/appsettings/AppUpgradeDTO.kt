/*
 * Holds app-upgrade settings decoded with kotlinx serialization, and converts them into an
 * AppUpgradeEntity by copying each of the three fields.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class AppUpgradeDTO(
    val enabled: Boolean? = false,
    val minimumAppVersion: String? = null,
    @JvmField val contentUrl: String? = null
) {
    fun toEntity(): AppUpgradeEntity {
        // Null values pass through unchanged, so the entity can receive a null enabled flag if the
        // input held an explicit null.
        return AppUpgradeEntity().apply {
            this.enabled = this@AppUpgradeDTO.enabled
            this.minimumAppVersion = this@AppUpgradeDTO.minimumAppVersion
            this.contentUrl = this@AppUpgradeDTO.contentUrl
        }
    }
}
