/*
 * Realm-stored feature flag with two lists of amounts; toDto hands all three values to a
 * FeatureEnabledAndAmountsDTO in the same order.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class FeatureEnabledAndAmountsEntity : RealmObject {
    /**
     * Nullable, so a stored record can lack a flag, which is distinct from false.
     */
    var enabled: Boolean? = null
    var amounts: RealmList<Double> = realmListOf()
    var thresholdAmounts: RealmList<Double> = realmListOf()

    fun toDto(): FeatureEnabledAndAmountsDTO {
        return FeatureEnabledAndAmountsDTO(
            enabled,
            amounts,
            thresholdAmounts
        )
    }
}
