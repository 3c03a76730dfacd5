package o

/** The last step of a remote logout (SessionLogoutHandler). */
fun interface LogoutGate {
    suspend fun execute()
}
