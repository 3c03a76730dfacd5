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

/** The member's level: where they stand towards keeping or reaching a tier, from the rewards status (v1/me/rewards). */
class LevelStatusViewModel(
    private val rewards: RewardsRemoteDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    private val status = MutableStateFlow<RewardStatusDTO?>(null)
    private val information = toHolder(status.filterNotNull().map(::Information))

    init {
        launchWithProgress {
            status.value = rewards.getRewardStatus()
        }
    }

    fun liveData(): LiveData<Information> = information

    /** The level status as the status page shows it. */
    class Information(private val dto: RewardStatusDTO) {
        val currentLevel: String? get() = dto.currentLevel
        val reevaluationDate: String? get() = dto.reevaluationDate
        val pointsNeededForCurrentTierThreshold: Float get() = dto.pointsNeededForCurrentTierThreshold ?: 0f

        /** The points at which the current tier is left (its exit threshold); 1 when unknown, so it can divide. */
        val tierPointsExitThreshold: Float
            get() = dto.findCurrentTier()?.exitThreshold?.takeIf { it > 0f } ?: 1f

        fun tierPoints(): Float = dto.pointsTotal ?: 0f

        fun sinceDate(): String? = dto.cardHolderSinceDate

        /** Points still counted towards keeping Gold: the total less what re-evaluation still needs. */
        fun goldProgressPoints(): Float = (goldPointsTarget() - (dto.pointsNeededForReevaluation ?: 0f)).coerceAtLeast(0f)

        /** The points Gold is kept with; 1 when unknown, so it can divide. */
        fun goldPointsTarget(): Float = dto.findCurrentTier()?.pointsForNextTier?.takeIf { it > 0f } ?: 1f
    }
}
