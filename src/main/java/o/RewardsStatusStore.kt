package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import kotlinx.coroutines.flow.Flow

/** The user's rewards status kept on the device: at most one stored status. */
interface RewardsStatusStore {
    fun findStatus(): RewardsStatusEntity?

    fun observeStatus(): Flow<RewardsStatusEntity?>

    suspend fun saveStatus(entity: RewardsStatusEntity)
}
