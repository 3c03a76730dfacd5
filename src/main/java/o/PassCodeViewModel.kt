package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.runBlocking

/** ViewModel handling pass code entry and session checks. */
class PassCodeViewModel(
    private val toggleState: ToggleState,
    private val dataSource: IndoorFocusAwaiter,
    private val pageController: IndoorFocusForwarder,
    private val stateIndex: CompassSettingForwarder,
    private val levelProvider: IndoorFocusLevelProvider,
    statsLauncher: StatsLauncher,
    booleanProvider: BooleanProvider,
    suspendAction: SuspendAction,
    booleanAction: BooleanAction,
    transition: Geofence.GeofenceTransition,
    listener: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(
    booleanProvider, booleanAction, suspendAction, listener, statsLauncher, transition
) {

    var passCode: String? = null

    private val _unitEvents = LiveEvent<Unit>()

    fun getFinished(): LiveData<Unit> = _unitEvents

    val lockoutEvents = LiveEvent<Boolean>()

    // Reads the current level, blocking until it is available
    fun getAppLockState(): Int =
        runBlocking { levelProvider.getLevel(Unit) }

    // Check for existing session
    fun isSessionActive(): Boolean =
        toggleState.isActive()

    // Check pass code against the stored one
    fun checkPassCode(enteredPassCode: String): Boolean {
        // While passCode is null nothing matches, because enteredPassCode can never be null.
        val isPassCodeCorrect = enteredPassCode == passCode

        if (isPassCodeCorrect) {
            launchInBackground {
                // The pass code is forwarded before unitEvents fires, and the toggle state is
                // suspended last.
                stateIndex.forwardPassCode(enteredPassCode)
                _unitEvents.emit(Unit)
                toggleState.suspendNow()
            }
        }

        return isPassCodeCorrect
    }

    // Validate, then start data source
    fun verifyPasscode(sessionName: String): Boolean {
        val sessionValid = validateSession(sessionName)
        if (sessionValid) {
            launchSafely(showLoading = true) {
                dataSource.await(Unit)
                toggleState.suspendNow()
            }
        }
        return sessionValid
    }

    // Start data source without validation
    fun unlockWithBiometrics() {
        launchSafely(showLoading = true) {
            dataSource.await(Unit)
            toggleState.suspendNow()
        }
    }

    // Submit pass code
    fun removePasscode(enteredPassCode: String): Boolean {
        val isPassCodeValid = validateSession(enteredPassCode)

        if (isPassCodeValid) {
            launchInBackground {
                dataSource.await(Unit)
                // This clears the forwarded pass code only after the data source has been awaited.
                stateIndex.forwardPassCode(null)
                _unitEvents.emit(Unit)
            }
        }

        return isPassCodeValid
    }

    // Validate session name; on mismatch decrease the level or close the session
    private fun validateSession(sessionName: String): Boolean {
        if (!toggleState.matches(sessionName)) {
            launchInBackground {
                var level = levelProvider.getLevel(Unit)
                // A level of 3 becomes 2 and is forwarded. A level of 2 becomes 1, which also
                // emits a lockout event before forwarding. A level of 1 becomes 0 and closes the
                // session, and a negative level is reset to 0 and closes it too.
                level = if (level >= 0) level - 1 else 0

                if (level != 0) {
                    if (level == 1) {
                        lockoutEvents.emit(true)
                    }
                    pageController.forwardLevel(level)
                } else {
                    closeSession()
                }
            }
            // This returns before the background decrement runs, so callers get false without
            // waiting for the new level.
            return false
        }

        return true
    }

    override fun onCleared() {
        super.onCleared()

        // Release resources
        stateIndex.release()
    }

}
