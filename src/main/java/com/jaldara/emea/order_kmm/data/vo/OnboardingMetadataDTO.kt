package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * The choices the onboarding offers for the user's usual order: cup sizes, beans and milks, each
 * keyed by its id.
 */
@Serializable
data class OnboardingMetadataDTO(
    val sizes: Map<String, OnboardingSizeDTO> = emptyMap(),
    val beans: Map<String, OnboardingOptionDTO> = emptyMap(),
    val milkChoices: Map<String, OnboardingOptionDTO> = emptyMap()
)
