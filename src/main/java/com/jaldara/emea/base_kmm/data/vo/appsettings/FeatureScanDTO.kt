/*
 * Holds deserialized scan settings and copies each nested enabled value into a new
 * FeatureScanEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeatureScanDTO(
    // id
    @SerialName("id")
    val featureId: FeatureEnabledDTO?,
    val svc: FeatureEnabledDTO?
) {
    // mapper
    fun toEntity(): FeatureScanEntity {
        val entity = FeatureScanEntity()
        // A missing JSON "id" object leaves scanId null instead of failing.
        entity.scanId = featureId?.enabled
        entity.scanSvc = svc?.enabled
        return entity
    }
}
