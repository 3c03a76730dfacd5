/*
 * Holds serializable trace sampling settings and copies them into a new RealmList-backed entity
 * through toEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
class RumTraceDTO(
    val sampleRate: Long?,
    val domains: List<String>,
) {
    fun toEntity(): RumTraceEntity = RumTraceEntity().also {
        it.sampleRate = sampleRate
        // The plain list is converted with toRealmList before it is assigned to the entity's
        // domains.
        it.domains = domains.toRealmList()
    }
}
