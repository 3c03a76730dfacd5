/*
 * Splits hours data between a remote source and a local store. Fetching, single-record saves and
 * partner-number saves go to the remote source, while snapshot reads, observation and bulk or
 * activity updates go to the local store. Activity submission uses both: it reads ids from the
 * locally stored snapshot, then sends the report to the remote source.
 */
package o

import kotlinx.coroutines.flow.Flow

class HoursRepository(
    private val remote: RemoteHoursSource,
    private val local: LocalHoursSource
) : HoursRepositoryContract {

    override suspend fun fetchHours(): HoursSnapshot? = remote.fetchHours()

    override suspend fun submitActivity(activity: ActivityReport): Boolean {
        val snapshot = latestHours()
        // Without a stored snapshot the submission still goes ahead with blank ids rather than
        // failing.
        val customerId = snapshot?.customerId() ?: ""
        val accountId = snapshot?.accountId() ?: ""
        val response = remote.submitActivity(customerId, accountId, activity)
        return BooleanDefaults.orFalse(response.succeeded())
    }

    override suspend fun latestHours(): HoursSnapshot? = local.currentSnapshot()

    override fun observeSnapshots(): Flow<HoursSnapshot> = local.observeSnapshots()

    override suspend fun saveHours(hours: HoursSnapshot) {
        local.saveHours(hours)
    }

    override suspend fun save(range: HoursRecord) {
        remote.save(range)
    }

    override suspend fun saveAll(range: HoursRecord) {
        local.saveAll(range)
    }

    override suspend fun updateActivity(activity: ActivityReport) {
        local.updateActivity(activity)
    }

    override suspend fun savePartnerNumber(
        cardProvider: String,
        cardTokenNumber: String
    ): Boolean {
        return try {
            remote.savePartnerNumber(cardProvider, cardTokenNumber)
            true
        } catch (error: Exception) {
            AppLogger.log("savePartnerNumber exception: ${error.message}")
            false
        }
    }
}
