/*
 * Keeps one user record in Realm and converts it to and from ActivityResult through ProfileMapper
 * and toActivityResult. saveActivity replaces all stored users with the new one. Reads and the
 * observed flow use the first stored user. The update methods change that user in place and do
 * nothing when none is stored.
 */
package o

import com.jaldara.emea.profile_kmm.data.local.UserEntity

import io.realm.kotlin.Realm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RealmProfileRepository(private val realm: Realm) : ProfileRepository {
    override suspend fun saveActivity(activity: ActivityResult) {
        val user = ProfileMapper.toEntity(activity)
        // The delete and the insert share one write transaction, so readers see either the old
        // user or the new one, never an empty store.
        realm.write {
            // Replace every stored user with the new one
            val existingUsers = RealmQueries.buildQuery(this, UserEntity::class)
                .find()
            delete(existingUsers)
            copyToRealm(user)
        }
    }

    /**
     * Returns null when no user is stored.
     */
    override fun currentActivity(): ActivityResult? {
        val user = RealmQueries.buildQuery(realm, UserEntity::class)
            .first()
            .find()
        return user?.toActivityResult()
    }

    override fun observeActivity(): Flow<ActivityResult?> {
        return RealmQueries.buildQuery(realm, UserEntity::class)
            .asFlow()
            .map { user -> user.list.firstOrNull()?.toActivityResult() }
    }

    override suspend fun saveBirthday(range: IndexRange) {
        realm.write {
            val user = RealmQueries.buildQuery(this, UserEntity::class)
                .first()
                .find() ?: return@write
            user.setBirthDate(range.birthDate())
            user.setPreferredLocale(range.preferredLocale())
        }
    }

    override suspend fun updateActivity(activity: EmailPreferences) {
        realm.write {
            val user = RealmQueries.buildQuery(this, UserEntity::class)
                .first()
                .find() ?: return@write
            user.setReceiveStarbucksEmailCommunications(activity.receiveStarbucksEmailCommunications())
            user.setPreferredLocale(activity.birthDate())
            user.setEmailPreference(activity.preferredLocale())
        }
    }
}
