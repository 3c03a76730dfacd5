/*
 * Maps a serializable feature flag with optional amount lists into a
 * FeatureEnabledAndAmountsEntity for Realm.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import kotlinx.serialization.Serializable
import o.NullDefaults

@Serializable
class FeatureEnabledAndAmountsDTO(
    val enabled: Boolean? = null,
    val amounts: List<Double>? = null,
    val thresholdAmounts: List<Double>? = null,
){
    /**
     * Returns the flag as received, so null still marks an absent value.
     */
    fun isEnabled(): Boolean? = enabled

    fun toEntity(): FeatureEnabledAndAmountsEntity {
        return FeatureEnabledAndAmountsEntity().apply {
            enabled = NullDefaults.orFalse(this@FeatureEnabledAndAmountsDTO.enabled)
            // A null list becomes an empty Realm list, never null; thresholdAmounts below behaves
            // alike.
            amounts = this@FeatureEnabledAndAmountsDTO.amounts?.toRealmList() ?: realmListOf()
            thresholdAmounts = this@FeatureEnabledAndAmountsDTO.thresholdAmounts?.toRealmList() ?: realmListOf()
        }
    }
}
