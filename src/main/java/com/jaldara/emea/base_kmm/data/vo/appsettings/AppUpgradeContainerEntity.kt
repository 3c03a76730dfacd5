/*
 * Realm object wrapping an optional upgrade entity, convertible to a DTO.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

open class AppUpgradeContainerEntity: RealmObject {
    var requiredUpgrade: AppUpgradeEntity? = null
    /**
     * A null upgrade maps to a DTO holding null.
     */
    fun toDto() = AppUpgradeContainerDTO(requiredUpgrade?.toDto())
}
