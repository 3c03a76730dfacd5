package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The rewards summary (tier, points, offers) the signed-in user's profile carries. */
class RewardsSummaryStore {
    private val summary = MutableStateFlow<RewardStatusDTO?>(null)

    val current: StateFlow<RewardStatusDTO?> get() = summary

    fun saveActivity(rewards: RewardStatusDTO) {
        summary.value = rewards
    }
}
