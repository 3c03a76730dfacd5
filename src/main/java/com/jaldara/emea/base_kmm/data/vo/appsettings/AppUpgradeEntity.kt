package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

/**
 * A stored upgrade requirement: whether it applies, from which app version, and where to read more.
 */
class AppUpgradeEntity : RealmObject {
    var enabled: Boolean? = null
    var minimumAppVersion: String? = null
    var contentUrl: String? = null

    fun toDto() = AppUpgradeDTO(enabled, minimumAppVersion, contentUrl)
}
