package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

/**
 * Realm-backed RUM session settings; the Realm compiler plugin generates the managed accessors.
 */
public class RumSessionEntity : RealmObject {
    public var sampleRate: Int? = null

    public var viewTrackingEnabled: Boolean? = null

    /**
     * Copies the current values. On a managed object, each property is read from the realm at the
     * moment of the call, so later changes do not reach the DTO.
     */
    public fun toDto(): RumSessionDTO {
        return RumSessionDTO(sampleRate, viewTrackingEnabled)
    }
}
