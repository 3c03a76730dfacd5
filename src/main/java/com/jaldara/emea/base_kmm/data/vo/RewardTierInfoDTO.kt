/*
 * Holds one reward tier's number, name and point thresholds as serializable data, with every field
 * nullable and defaulting to zero or null when absent.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class RewardTierInfoDTO(
    @JvmField val tierNumber: Int? = 0,
    val tierLevelName: String? = null,
    @JvmField val tierPointsEntryThreshold: Float? = 0F,
    val tierPointsExitThreshold: Float? = 0F,
    val tierPointsReevaluationThreshold: Float? = 0F,
    val tierPointsFreeItemThreshold: Float? = 0F
) {
    // The tier's values under the names RewardStatusDTO reads them by
    val tierName get() = tierLevelName
    /**
     * Getters without backing fields, so serialization ignores them; this returns the reevaluation
     * threshold, not the entry threshold.
     */
    val pointsForNextTier get() = tierPointsReevaluationThreshold
    val freeItemThreshold get() = tierPointsFreeItemThreshold
    val exitThreshold get() = tierPointsExitThreshold
}
