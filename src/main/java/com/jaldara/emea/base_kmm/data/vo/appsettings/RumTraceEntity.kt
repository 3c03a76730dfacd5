/*
 * Realm-stored tracing settings: a nullable sample rate and a list of domain strings.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject

class RumTraceEntity : RealmObject {
    var sampleRate: Long? = null
    var domains = realmListOf<String>()
    /**
     * Builds the DTO from both fields in order; sampleRate passes through as null if unset.
     */
    fun toDTO() = RumTraceDTO(sampleRate, domains)
}
