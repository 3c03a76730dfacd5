/*
 * Maps deserialized register and log values, either possibly null, onto a new
 * InMobileRelayEntity's URL fields.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class InMobileRelayDTO(val register: String?, val log: String?) {

    fun toEntity(): InMobileRelayEntity {
        val entity = InMobileRelayEntity()

        // Null values are copied as is, with no check or default.
        entity.registerUrl = register
        entity.logUrl = log

        return entity
    }
}
