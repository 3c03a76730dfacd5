/*
 * Serializable onboarding size holding translations, a sort position and a default flag.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingSizeDTO(
    val translations: List<ProductTranslationDTO>,
    val sortOrder: Int,
    val default: Boolean
)
