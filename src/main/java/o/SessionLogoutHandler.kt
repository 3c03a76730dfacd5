/*
 * Logs the user out. It stops the session starter and clears the stored session. When AppConfig2
 * enables remote logout, it refreshes the token and then runs LogoutGate. It always ends by
 * recording a sign-out transition and an analytics event.
 */
package o

class SessionLogoutHandler(
    private val appConfig: AppConfig2,
    private val tokenRepository: AuthService,
    private val sessionStarter: SessionStarter,
    private val analyticsTracker: AnalyticsLogger,
    private val tokenRefresher: TokenRefresher,
    private val logoutGate: LogoutGate,
    private val eventTracker: TransitionTypes,
) : LoadingState {
    override suspend fun fetch(params: Boolean) = logout(params)
    suspend fun logout(ignoreCache: Boolean) {
        sessionStarter.stop()
        tokenRepository.clearSession()
        // The token is refreshed after local session data is cleared, and before logoutGate runs.
        if (appConfig.isRemoteLogoutEnabled()) {
            tokenRefresher.refresh()
            logoutGate.execute()
        }
        eventTracker.logTransition(SessionEvent.SIGN_OUT)
        analyticsTracker.log("user_logout", "user_login")
    }
}
