package o

/** Ends the signed-in session state when the user logs out (SessionLogoutHandler). */
fun interface SessionStarter {
    fun stop()
}
