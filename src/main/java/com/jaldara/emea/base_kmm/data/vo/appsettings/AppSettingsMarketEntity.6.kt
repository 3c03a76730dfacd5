package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

/**
 * Realm needs a no-argument constructor to instantiate stored objects.
 */
public class AppSettingsMarketEntity() : RealmObject {
    public var inMobileRelay: InMobileRelayEntity? = null

    public var userId: String? = null

    /**
     * Zero until a value is assigned.
     */
    public var lastupdate: Long = 0
}
