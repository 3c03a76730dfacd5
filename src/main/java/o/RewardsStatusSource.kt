package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The stored rewards status as it changes; nothing is emitted while none is stored. */
class RewardsStatusSource(private val store: RewardsStatusStore) : LocationProvider {
    override fun apply(input: Unit): Flow<RewardsStatusEntity> = store.observeStatus().filterNotNull()
}
