/*
 * Checks entered pass codes and, on success, launches background work that forwards or clears the
 * code, emits a finish event and marks a lock pending. Codes go either against the in-memory
 * passCode or through toggleState in validateSession. Each failed validateSession check lowers the
 * level from levelProvider, warns at one and logs out at zero. passCode must be set before
 * checkPassCode, since a null value makes every entry fail.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.runBlocking

/** ViewModel handling pass code entry and session checks. */
class PassCodeViewModel(
    private val toggleState: ToggleState,
    private val dataSource: IndoorFocusAwaiter,
    private val pageController: IndoorFocusForwarder,
    private val passcodeForwarder: CompassSettingForwarder,
    private val levelProvider: IndoorFocusLevelProvider,
    statsLauncher: AccountInfo,
    booleanProvider: CardRepository2,
    suspendAction: AutoReloadRepository,
    booleanAction: LoadingState,
    transition: GeofenceTransition,
    listener: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(
    booleanProvider, booleanAction, suspendAction, listener, statsLauncher, transition
) {

    var passCode: String? = null

    /**
     * Kept private so only this class emits, while observers get it read-only through getFinished.
     */
    private val _unitEvents = LiveEvent<Unit>()

    fun getFinished(): LiveData<Unit> = _unitEvents

    val lockoutEvents = LiveEvent<Boolean>()

    // Reads the current level, blocking until it is available
    fun getAppLockState(): Int =
        runBlocking { levelProvider.fetch(Unit) }

    // Check for existing session
    fun isSessionActive(): Boolean =
        toggleState.isActive()

    // Whether unlocking with biometrics is switched on
    fun isBiometricEnabled(): Boolean =
        toggleState.isFingerprintLocked()

    // Check pass code against the stored one
    fun checkPassCode(enteredPassCode: String): Boolean {
        // A mismatch here only returns false and does not touch the level, unlike validateSession.
        val isPassCodeCorrect = enteredPassCode == passCode

        if (isPassCodeCorrect) {
            launchTask {
                passcodeForwarder.onLocationChanged(enteredPassCode)
                _unitEvents.emit(Unit)
                toggleState.lockPending()
            }
        }

        return isPassCodeCorrect
    }

    // Validate, then start data source
    fun verifyPasscode(sessionName: String): Boolean {
        val sessionValid = validateSession(sessionName)
        if (sessionValid) {
            launchWithProgress {
                dataSource.fetch(Unit)
                toggleState.lockPending()
            }
        }
        return sessionValid
    }

    // Start data source without validation
    fun unlockWithBiometrics() {
        launchWithProgress {
            dataSource.fetch(Unit)
            toggleState.lockPending()
        }
    }

    // Submit pass code
    fun removePasscode(enteredPassCode: String): Boolean {
        val isPassCodeValid = validateSession(enteredPassCode)

        if (isPassCodeValid) {
            launchTask {
                dataSource.fetch(Unit)
                // Passing null clears the forwarded code instead of setting a new one.
                passcodeForwarder.onLocationChanged(null)
                _unitEvents.emit(Unit)
            }
        }

        return isPassCodeValid
    }

    // Validate session name; on mismatch decrease the level or close the session
    private fun validateSession(sessionName: String): Boolean {
        // The remaining tries are counted only when toggleState rejects the entry.
        if (!toggleState.checkPasscode(sessionName)) {
            launchTask {
                var level = levelProvider.fetch(Unit)
                // For example, 3 becomes 2, 2 becomes 1, and 1 or any negative level becomes 0.
                level = if (level >= 0) level - 1 else 0

                if (level != 0) {
                    if (level == 1) {
                        // Emitted just before the last allowed try, so the UI can warn about
                        // lockout.
                        lockoutEvents.emit(true)
                    }
                    pageController.onLocationChanged(level)
                } else {
                    // Ends the session once no tries remain, instead of forwarding a level of
                    // zero.
                    logout()
                }
            }
            // Returns before the launched level update finishes, so callers see false first.
            return false
        }

        return true
    }

}
