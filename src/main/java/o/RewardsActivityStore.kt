/*
 * Serves rewards activity summaries from a status source and fetches fresh status remotely,
 * converting between entities and summaries in both directions.
 */
package o

import kotlinx.coroutines.flow.Flow

class RewardsActivityStore(private val predicate: BooleanProvider, private val rewardStatus: RewardStatusSource, private val statusSource: StatusSource) : ActivityStore {
    override fun currentActivity(): RewardsStatusSummary? = statusSource.currentEntity()?.toSummary()

    override fun activityFlow(): Flow<RewardsStatusSummary?> = MappedEntityFlow(statusSource.entityFlow())

    // Fetches remotely only when the predicate allows it.
    override suspend fun fetchActivity(): RewardsStatusSummary? {
        return if (predicate.check(Unit)) {
            rewardStatus.fetchStatus().toSummary()
        } else {
            // A skipped fetch returns null and leaves stored data untouched.
            null
        }
    }

    override suspend fun saveActivity(activity: RewardsStatusSummary?) {
        // A null summary is still passed to toRewardsStatus and saved.
        statusSource.saveEntity(activity.toRewardsStatus())
    }
}
