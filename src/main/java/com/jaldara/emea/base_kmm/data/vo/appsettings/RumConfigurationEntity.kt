/*
 * A Realm row that is read back through toDto, which copies the four scalar fields and maps each
 * nested entity only when it is present.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

/**
 * The stored RUM (real user monitoring) configuration of a market.
 */
class RumConfigurationEntity : RealmObject {
    var enabled: Boolean? = null
    var clientToken: String? = null
    var applicationId: String? = null
    var environment: String? = null
    var trace: RumTraceEntity? = null
    var session: RumSessionEntity? = null
    var sessionReplay: RumSessionEntity? = null

    /**
     * trace maps through toDTO, and both session fields map through toDto. A missing nested entity
     * gives null in the DTO.
     */
    fun toDto() = RumConfigurationDTO(
        enabled,
        clientToken,
        applicationId,
        environment,
        trace?.toDTO(),
        session?.toDto(),
        sessionReplay?.toDto()
    )
}
