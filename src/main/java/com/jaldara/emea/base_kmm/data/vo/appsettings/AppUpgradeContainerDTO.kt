/*
 * Deserialized upgrade container that converts itself and its optional nested upgrade into an
 * entity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class AppUpgradeContainerDTO (
    val requiredUpgrade: AppUpgradeDTO? = null
){
    fun toEntity(): AppUpgradeContainerEntity {
        return AppUpgradeContainerEntity().apply {
            // The qualified this reads the DTO's field, not the entity's own field of the same
            // name, and a null upgrade stays null.
            requiredUpgrade = this@AppUpgradeContainerDTO.requiredUpgrade?.toEntity()
        }
    }
}
