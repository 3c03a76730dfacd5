package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import com.jaldara.emea.order_kmm.data.vo.MenuDTO

/** The rewards status from the API (v1/me/rewards); RewardStatusRepository names it RemoteRepository. */
interface RewardsRemoteDataSource {
    suspend fun getRewardStatus(): RewardStatusDTO

    /** The menu of [marketName] (of one store when [storeNumber] is not empty), all of it or its featured part. */
    suspend fun fetchMenu(marketName: String, storeNumber: String, featured: Boolean, menuType: String): MenuDTO
}

typealias RemoteRepository = RewardsRemoteDataSource
