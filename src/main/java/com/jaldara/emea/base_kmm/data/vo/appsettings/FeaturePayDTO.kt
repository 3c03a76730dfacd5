/*
 * Converts a deserialized payment-feature settings payload into a FeaturePayEntity by copying each
 * payment method's enabled flag; a missing method yields a null flag.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
class FeaturePayDTO(
    @JvmField val applePay: FeatureEnabledDTO?,
    val card: FeatureEnabledDTO?,
    val googlePay: FeatureEnabledDTO?,
    val svc: FeatureEnabledDTO?,
    val knet: FeatureEnabledDTO? = null
) {

    fun toEntity() = FeaturePayEntity()
        .apply {
            payApplePay = this@FeaturePayDTO.applePay?.enabled
            payCard = this@FeaturePayDTO.card?.enabled
            payGooglePay = this@FeaturePayDTO.googlePay?.enabled
            paySvc = this@FeaturePayDTO.svc?.enabled
            payKnet = this@FeaturePayDTO.knet?.enabled
        }

}
