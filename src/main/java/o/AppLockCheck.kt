package o

import common.AppLockHelper

/**
 * BaseActivity's check on every resume: the passcode screen is due once after each start of the
 * app (a cold start or a return from the background), while a passcode is set and until it is
 * entered.
 */
class AppLockCheck(
    private val toggleState: ToggleState,
    private val appLockHelper: AppLockHelper,
) : GoogleMap.OnInfoWindowCloseListener {
    override fun `IPackageStatsObserver$Stub`(permitted: Boolean): Boolean {
        if (!permitted) return false
        // The app has been in the background since the last check: lock it again.
        if (appLockHelper.isLockPending) {
            appLockHelper.isLockPending = false
            toggleState.resetLock()
        }
        toggleState.lock()
        return toggleState.canUnlock()
    }
}
