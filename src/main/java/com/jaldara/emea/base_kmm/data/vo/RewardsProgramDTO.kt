package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Absent keys take these defaults, but explicit JSON nulls stay null.
 */
@Serializable
data class RewardsProgramDTO(
    @JvmField val programName: String? = null,
    @JvmField val numberOfTiers: Int? = 0,
    @JvmField val countryCodes: ArrayList<String?>? = arrayListOf(),
    val tierInfos: ArrayList<RewardTierInfoDTO?>? = arrayListOf()
) {
    // The tier list under the name RewardStatusDTO reads it by; a stored value, so it smart-casts
    @Transient val tiers: ArrayList<RewardTierInfoDTO?>? = tierInfos
}
