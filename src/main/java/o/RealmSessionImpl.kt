/*
 * Keeps a user token and an app token in one Realm, told apart by tokenType. Reads return the
 * first match as a DTO, or null if none; writes and deletes run in blocking transactions.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import com.jaldara.emea.auth.models.TokenEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy

class RealmSessionImpl(private val realm: Realm) : RealmSessionHandle {
    override suspend fun getUserToken(): TokenDTO? {
        // The "USER" literal must match what toEntity stores for TokenType.USER, or reads miss
        // saved tokens.
        val query = realm.query(TokenEntity::class, "tokenType == $0", "USER").first().find()

        return query?.toDto()
    }

    override suspend fun getAppToken(): TokenDTO? {
        val query = realm.query(TokenEntity::class, "tokenType == $0", "APP").first().find()

        return query?.toDto()
    }

    override suspend fun updateToken(token: TokenDTO) {
        realm.writeBlocking {
            // UpdatePolicy.ALL overwrites an object with the same primary key rather than failing
            // on it.
            copyToRealm(token.toEntity(TokenType.USER), UpdatePolicy.ALL)
        }
    }

    override suspend fun updateAppToken(token: TokenDTO) {
        realm.writeBlocking {
            copyToRealm(token.toEntity(TokenType.APP), UpdatePolicy.ALL)
        }
    }

    override suspend fun deleteUserToken() {
        realm.writeBlocking {
            val userTokenQuery = query(TokenEntity::class, "tokenType == $0", "USER")
            // Removes every USER token, not only the first, so duplicates go too.
            delete(userTokenQuery)
        }
    }

    override suspend fun deleteAppToken() {
        realm.writeBlocking {
            val userTokenQuery = query(TokenEntity::class, "tokenType == $0", "APP")
            delete(userTokenQuery)
        }
    }
}
