/*
 * Reads and writes history records in a Realm database. getHistory returns a flow that remaps the
 * query results through toBuilder on each change, and saveHistory stores a batch in one write
 * transaction. Both rethrow failures wrapped in RealmDebugOnlyException with the original message
 * and stack trace.
 */
package app

import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.history_kmm.data.vo.HistoryEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HistoryRepository(private val realm: Realm) : HistoryDataSource {

    override fun getHistory(): Flow<List<HistoryItem>> {
        // Catches only errors raised while building the flow; errors during later collection reach
        // the collector.
        try {
            // Stored history entries, newest first, mapped to display items on every change
            return buildQuery(realm, HistoryEntity::class) {
                filter("id", "")
                sort("isoDate", SortOrder.DESC)
            }
                .find()
                .asFlow()
                .map { changes: ResultsChange<HistoryEntity> ->
                    changes.list.map { it.toBuilder() }
                }
        } catch (e: Throwable) { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + e.message + "\n" + e.stackTraceToString()) }
    }

    override suspend fun saveHistory(list: List<HistoryEntity>) {
        try {
            // UpdatePolicy.ALL overwrites entities whose primary key already exists instead of
            // failing.
            realm.write { list.forEach { copyToRealm(it, UpdatePolicy.ALL) } }
        } catch (e: Throwable) { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + e.message + "\n" + e.stackTraceToString()) }
    }
}
