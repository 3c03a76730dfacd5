package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * knet defaults to null so payloads without it still deserialize.
 */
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
            // Qualified so the DTO's fields are read, not the entity receiver's; a missing section
            // passes null.
            setApplePay(this@FeaturePayDTO.applePay?.enabled)
            setCard(this@FeaturePayDTO.card?.enabled)
            setGooglePay(this@FeaturePayDTO.googlePay?.enabled)
            setSvc(this@FeaturePayDTO.svc?.enabled)
            setKnet(this@FeaturePayDTO.knet?.enabled)
        }

}
