/*
 * Holds two nullable scan flags as a Realm object and converts them into a FeatureScanDTO.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

class FeatureScanEntity : RealmObject {
    var scanId: Boolean? = null
    var scanSvc: Boolean? = null

    /**
     * Passes each flag unchanged, null included, into its own FeatureEnabledDTO, scanId first and
     * then scanSvc.
     */
    fun toDto(): FeatureScanDTO {
        return FeatureScanDTO(
            FeatureEnabledDTO(scanId),
            FeatureEnabledDTO(scanSvc)
        )
    }
}
