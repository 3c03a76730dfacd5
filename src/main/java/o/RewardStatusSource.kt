package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO

/** The member's rewards status from the API (v1/me/rewards), as SpecialDay.Builder fetches it. */
interface RewardStatusSource {
    suspend fun fetchRewards(): RewardStatusDTO
}
