/*
 * Keeps one rewards status in Realm: reads return the first stored entity or null, observers get
 * each results change mapped by StatusFlow to its first entity or null, and saves replace all
 * stored entities in one write.
 */
package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow

class RewardsStatusRepository(

    private val realm : Realm

) : RewardsStatusStore {

    override fun findStatus(): RewardsStatusEntity? {
        return realm.query<RewardsStatusEntity>()
            .first()
            .find()
    }

    override fun observeStatus(): Flow<RewardsStatusEntity?> {
        val query : Flow<ResultsChange<RewardsStatusEntity>>  = realm.query<RewardsStatusEntity>()
            .asFlow()
        return StatusFlow(query)
    }

    override suspend fun saveStatus(entity: RewardsStatusEntity){
        realm.write {
            // Removing every existing entity before the copy, inside the same transaction, leaves
            // only the new entity afterwards.
            delete(
                query<RewardsStatusEntity>()
                    .find()

            )
            copyToRealm(entity)
        }
    }
}
