package o

/**
 * The unlock attempts left before the app lock signs the user out, kept in the app's stored
 * preferences. As in StoredStatsSource, a stored count outside 0..5 reads as 5, and a successful
 * unlock sets it back to 5.
 */
class IndoorFocusTracker(private val preferences: AppPreferenceStore) {
    suspend fun awaitFocus() {
        preferences.setUnlockAttemptCount(MAX_ATTEMPTS)
    }

    suspend fun currentLevel(): Int =
        preferences.getUnlockAttemptCount().takeIf { it in 0..MAX_ATTEMPTS } ?: MAX_ATTEMPTS

    suspend fun update(value: Int) {
        preferences.setUnlockAttemptCount(value)
    }

    private companion object {
        const val MAX_ATTEMPTS = 5
    }
}

/** The attempts count under the name IndoorFocusForwarder writes it by. */
typealias IntSetting = IndoorFocusTracker

/** The shared attempts store under the name the focus-source factories resolve it by. */
typealias IndoorFocusSource = IndoorFocusTracker
