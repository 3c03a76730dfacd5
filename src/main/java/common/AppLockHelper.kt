package common

/**
 * Follows the app in and out of the foreground: once it has been stopped, the app is to be
 * unlocked again when it next starts.
 */
class AppLockHelper : AppVisibilityListener {
    @Volatile
    var isLockPending = false
        set

    override fun onAppStarted() {
        AppLog.debug("app started, lock pending: %s", isLockPending)
    }

    override fun onAppStopped() {
        isLockPending = true
    }
}
