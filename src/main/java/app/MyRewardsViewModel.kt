package app

import androidx.lifecycle.LiveData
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
import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO

/** The member's rewards page: the points and level of the rewards status (v1/me/rewards), loaded once. */
class MyRewardsViewModel(
    private val rewards: RewardsRemoteDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    private val status = MutableStateFlow<RewardStatusDTO?>(null)

    // Points are whole points (the fraction is dropped); a missing level is an empty tier name.
    private val pointsAndTier = toHolder(status.filterNotNull().map { (it.pointsTotal ?: 0f).toInt() to (it.currentLevel ?: "") })
    private val progress = toHolder(status.filterNotNull().map { RewardsProgress(it.pointsTotal ?: 0f, it.currentLevel) })

    init {
        launchWithProgress {
            status.value = rewards.getRewardStatus()
        }
    }

    fun pointsAndTier(): LiveData<Pair<Int, String>> = pointsAndTier

    fun progress(): LiveData<RewardsProgress> = progress
}
