package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Sends the result of a 3DS device data collection back, with the payment it belongs to.
 */
@Serializable
data class DeviceDataSessionIdRequestDTO(
    val deviceData: DeviceDataSessionIdDTO,
    val sessionHeader: String,
    val challenge: ChallengeUrlDTO?,
    val amount: Int,
    val triggerAmount: Int?,
    val currency: String,
    val enabled: Boolean?
)
