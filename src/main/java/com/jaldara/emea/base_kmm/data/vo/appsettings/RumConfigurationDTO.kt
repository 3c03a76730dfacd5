/*
 * Serializable form of the RUM settings from app settings, which toEntity copies into a mutable
 * RumConfigurationEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RumConfigurationDTO(
    val enabled: Boolean?,
    @SerialName("clientToken")
    val clientToken: String?,
    val applicationId: String?,
    val environment: String?,
    val trace: RumTraceDTO?,
    val session: RumSessionDTO?,
    val sessionReplay : RumSessionDTO? = null
) {
    /**
     * Copies each field into a new entity; null values pass through unchanged.
     */
    fun toEntity() : RumConfigurationEntity {
        return RumConfigurationEntity().apply {
            this.enabled = this@RumConfigurationDTO.enabled
            this.clientToken = this@RumConfigurationDTO.clientToken
            this.applicationId = this@RumConfigurationDTO.applicationId
            this.environment = this@RumConfigurationDTO.environment
            // Nested blocks are converted only when present, so a missing block leaves that entity
            // field null.
            this.trace = this@RumConfigurationDTO.trace?.toEntity()
            this.session = this@RumConfigurationDTO.session?.toEntity()
            // sessionReplay defaults to null, so input without it still decodes.
            this.sessionReplay = this@RumConfigurationDTO.sessionReplay?.toEntity()
        }
    }
}
