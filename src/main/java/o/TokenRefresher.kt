package o

/** Gets a new token once the user token is gone (SessionLogoutHandler, remote logout). */
fun interface TokenRefresher {
    suspend fun refresh()
}
