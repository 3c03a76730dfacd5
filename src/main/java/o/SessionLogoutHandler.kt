package o

class SessionLogoutHandler(
    private val appConfig: AppConfig2,
    private val tokenRepository: TokenRepository,
    private val sessionStarter: SessionStarter,
    private val analyticsTracker: StringEventSink,
    private val tokenRefresher: TokenRefresher,
    private val logoutGate: LogoutGate,
    private val eventTracker: EventTracker,
) : BooleanAction {
    override suspend fun handleEvent(value: Boolean) = logout(value)
    suspend fun logout(ignoreCache: Boolean) {
        sessionStarter.stop()
        tokenRepository.clear()
        // Local session and token clearing happen whether or not remote logout is enabled.
        if (appConfig.isRemoteLogoutEnabled()) {
            tokenRefresher.refresh()
            logoutGate.execute()
        }
        // Sign-out events are tracked after all logout steps.
        eventTracker.track(SessionEvent.SIGN_OUT)
        analyticsTracker.logEvent("user_logout", "user_login")
    }
}
