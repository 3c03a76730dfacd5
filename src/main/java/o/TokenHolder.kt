package o

class TokenHolder(private val authService: AuthService) : CacheService {

    /**
     * Each call goes to authService; this class stores no result.
     */
    override suspend fun getSessionToken(): Boolean = authService.getSessionToken()
}
