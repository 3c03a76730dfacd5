/*
 * Holds a serializable RUM session setting (sample rate and view-tracking flag) and copies both
 * values into a RumSessionEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

/**
 * A missing viewTrackingEnabled decodes as false, but an explicit null stays null.
 */
@Serializable
class RumSessionDTO (
    val sampleRate: Int?,
    val viewTrackingEnabled: Boolean? = false,
) {
    fun toEntity(): RumSessionEntity {
        return RumSessionEntity().apply {
            // Inside apply, a bare this is the new entity, so the labeled this@RumSessionDTO reads
            // the DTO's own values.
            this.sampleRate = this@RumSessionDTO.sampleRate
            this.viewTrackingEnabled = this@RumSessionDTO.viewTrackingEnabled
        }
    }
}
