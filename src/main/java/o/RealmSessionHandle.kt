package o

import com.jaldara.emea.auth.models.TokenDTO

/** The user and app tokens kept in auth.realm. */
interface RealmSessionHandle {
    suspend fun getUserToken(): TokenDTO?

    suspend fun getAppToken(): TokenDTO?

    suspend fun updateToken(token: TokenDTO)

    suspend fun updateAppToken(token: TokenDTO)

    suspend fun deleteUserToken()

    suspend fun deleteAppToken()
}

typealias RealmSession = RealmSessionHandle
