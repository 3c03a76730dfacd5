package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO

/** The rewards status from the API (v1/me/rewards); RewardStatusRepository names it RemoteRepository. */
interface RewardsRemoteDataSource {
    suspend fun getRewardStatus(): RewardStatusDTO
}

typealias RemoteRepository = RewardsRemoteDataSource
