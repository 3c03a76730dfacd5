/*
 * Tracks the app's lock state on top of a PasscodeManager. Locking counts as active only when a
 * passcode is stored, and unlocking is allowed only while the state is unlocked and no lock is
 * pending.
 */
package o

/**
 * ToggleState implementation class.
 */
internal class LockPresenter(private val passcodeManager: PasscodeManager) : ToggleState {
    private var unlocked = true
    private var locked = true

    override fun setUnlocked(unlocked: Boolean) {
        this.unlocked = unlocked
    }

    fun isUnlocked(): Boolean {
        return unlocked
    }

    override fun lock() {
        // Only the first lock() after resetLock() can leave the state unlocked, and only with a
        // passcode stored; with one, the first call sets unlocked true and the next sets it false.
        setUnlocked(isActive() && locked)
        locked = false
    }

    override fun resetLock() {
        locked = true
    }

    override fun isActive(): Boolean {
        // Active only when a passcode is stored, since an empty input matches only an empty stored
        // passcode.
        return checkPasscode("").not()
    }

    override fun setActive(active: Boolean) {
        passcodeManager.setFingerprintLock(active)
    }

    override fun lockPending() {
        setUnlocked(false)
    }

    override fun canUnlock(): Boolean {
        return lockPending.not() && isUnlocked()
    }

    override fun setLockPending(lockPending: Boolean) {
        this.lockPending = lockPending
    }

    override fun isFingerprintLocked(): Boolean {
        return passcodeManager.isFingerprintLocked()
    }

    override fun checkPasscode(passcode: String): Boolean {
        return passcodeManager.checkPasscode(passcode)
    }

    private var lockPending: Boolean = false
}
