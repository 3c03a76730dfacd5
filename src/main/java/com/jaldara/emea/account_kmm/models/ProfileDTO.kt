/*
 * Holds a user's profile as one serializable value, with the user, cards, payment methods and
 * rewards summary all optional.
 */
package com.jaldara.emea.account_kmm.models

import com.jaldara.emea.base_kmm.data.vo.CardDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import com.jaldara.emea.profile_kmm.data.remote.model.UserDTO
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the defaults: null for the first three and a new RewardStatusDTO() for
 * rewardsSummary, while an explicit null still yields null.
 */
@Serializable
data class ProfileDTO(
    val user: UserDTO? = null,
    val starbucksCards: List<CardDTO>? = null,
    val paymentMethods: List<PaymentMethodDTO>? = null,
    val rewardsSummary: RewardStatusDTO? = RewardStatusDTO()
) {
    // The labels in this text do not match the property names.
    override fun toString(): String =
        "ProfileDTO(onGetStatsCompleted=$user, asInterface=$starbucksCards, b006300630063c0063c=$paymentMethods, IPackageStatsObserver\$Stub=$rewardsSummary)"
}
