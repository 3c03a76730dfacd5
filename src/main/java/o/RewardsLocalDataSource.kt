package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import kotlinx.coroutines.flow.Flow

/** The stored rewards status (at most one); RewardsStatusRepository names it RewardsStatusStore. */
interface RewardsLocalDataSource {
    fun findStatus(): RewardsStatusEntity?

    fun observeStatus(): Flow<RewardsStatusEntity?>

    suspend fun saveStatus(entity: RewardsStatusEntity)
}

typealias RewardsStatusStore = RewardsLocalDataSource
