package common

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.RewardsRemoteDataSource
import o.ScopedViewModel

/**
 * The rewards and offers the member owns, from the rewards status (v1/me/rewards), loaded once:
 * its coupons and store offers, and the free drink of the member's tier.
 */
class RewardsAndOffersViewModel(
    private val rewards: RewardsRemoteDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    private val status = MutableStateFlow<RewardStatusDTO?>(null)

    val offersFlow: LiveData<RewardsAndOffersState> = toHolder(status.filterNotNull().map(::toState))

    init {
        launchWithProgress {
            status.value = rewards.getRewardStatus()
        }
    }

    private fun toState(dto: RewardStatusDTO): RewardsAndOffersState {
        val coupons = dto.coupons.orEmpty().filterNotNull().mapNotNull { coupon ->
            coupon.couponName?.let { RewardStatus(it, it, "coupon", "coupon", null) }
        }
        val offers = dto.rewardStoreOffers.orEmpty().filterNotNull().mapNotNull { offer ->
            offer.rootOfferId?.let { RewardStatus(it, offer.offerDetails?.title, "offer", "offer", null) }
        }
        // A tier without a free item threshold gives no free drink.
        val freeDrinks = dto.findCurrentTier()?.freeItemThreshold?.takeIf { it > 0f }?.let { listOf(FreeDrink(it)) }.orEmpty()
        return RewardsAndOffersState(coupons + offers, freeDrinks, dto.currentLevel, dto.pointsTotal ?: 0f)
    }
}
