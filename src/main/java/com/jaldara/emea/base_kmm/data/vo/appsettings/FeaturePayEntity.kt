/*
 * Stores nullable payment-method flags as a Realm object; toDto wraps each flag in a
 * FeatureEnabledDTO and bundles the five into a FeaturePayDTO.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

class FeaturePayEntity : RealmObject {
    var payApplePay: Boolean? = null
    var payCard: Boolean? = null
    var payGooglePay: Boolean? = null
    var paySvc: Boolean? = null
    var payKnet: Boolean? = null
    /**
     * Null flags pass through unchanged, with no default applied.
     */
    fun toDto(): FeaturePayDTO {
        val applePayDTO = FeatureEnabledDTO(payApplePay)
        val cardDTO = FeatureEnabledDTO(payCard)
        val googlePayDTO = FeatureEnabledDTO(payGooglePay)
        val svcDTO = FeatureEnabledDTO(paySvc)
        val knetDTO = FeatureEnabledDTO(payKnet)
        // Arguments are positional, so this order must match FeaturePayDTO's constructor
        // parameters.
        return FeaturePayDTO(applePayDTO, cardDTO, googlePayDTO, svcDTO, knetDTO)
    }
}
