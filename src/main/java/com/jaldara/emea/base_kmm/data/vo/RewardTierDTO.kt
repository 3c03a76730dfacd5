/*
 * Serializable reward tier holding a number, level name and anniversary date.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to defaults: tierNumber 0, strings null.
 */
@Serializable
data class RewardTierDTO(
  val tierNumber: Int? = 0,
  val tierLevelName: String? = null,
  val tierAnniversaryDate: String? = null
)
