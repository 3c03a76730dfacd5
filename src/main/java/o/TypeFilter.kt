package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The rewards repository over the card repository and the rewards remote and local data (TypeFilterFactory builds one). */
class TypeFilter(
    private val cardRepository: CardRepository2,
    private val remoteDataSource: RewardsRemoteDataSource,
    private val localDataSource: RewardsLocalDataSource
) : RewardsRepository {
    /** The stored rewards status as the member's activity, null while none is stored. */
    override fun items(): Flow<ActivityData?> = localDataSource.observeStatus().map { it?.toSummary() }
}
