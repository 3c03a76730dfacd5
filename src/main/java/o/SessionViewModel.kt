/*
 * View model for a login session. It merges a login-state flow and an event flow into its view
 * state. On construction it starts a reload that emits login events. logout resets the `loggedOut`
 * flag, so a later `ensureLoggedOut` runs its check again, and it publishes a refresh signal.
 */
package o

import android.content.Intent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking

open class SessionViewModel(
    private val repository: CardRepository2,
    private val authClient: LoadingState,
    private val taskRunner: AutoReloadRepository,
    private val statsSource: GoogleMap.OnInfoWindowCloseListener,
    dispatcherProvider: AccountInfo,
    moduleResolver: GeofenceTransition
) : ScopedViewModel(dispatcherProvider, moduleResolver) {

    /**
     * Shared by `logout` and `ensureLoggedOut`: once true, `ensureLoggedOut` returns early without
     * calling the repository.
     */
    private var loggedOut = false

    /**
     * `combine` emits only after both flows have emitted, then once per later emission from
     * either.
     */
    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(
            combine(
                loggedInFlow(),
                eventsFlow()
            ) { isLoggedIn, payload ->
                CurrentLocationRequest(isLoggedIn, payload)
            }
        )

    private val loginEvents = LiveEvent<Unit>()
    val clearEvents = LiveEvent<Unit>()
    /**
     * Starts null so `filterNotNull` hides it until `logout` first assigns `Unit`.
     */
    private val refreshState = MutableStateFlow<Unit?>(null)

    val refreshSignals: FlowHolder<Unit> = toHolder(refreshState.filterNotNull())
    val loginResult: LiveData<Unit> get() = loginEvents

    /**
     * Runs after the property initializers above it, so `loginEvents` already exists when the
     * reload starts.
     */
    init {
        clearSessionOnStart()
    }

    fun logout(fullLogout: Boolean = true) {
        launchSafely {
            loggedOut = false
            authClient.fetch(fullLogout)
            refreshState.value = Unit
        }
    }

    private fun clearSessionOnStart() {
        launchTask {
            taskRunner.reload { loginEvents.emit(null) }
        }
    }

    // Performs the logout at most once; returns false while the repository check does not ask for it.
    fun ensureLoggedOut(): Boolean {
        if (loggedOut) return true
        // `runBlocking` holds the calling thread until the repository check returns.
        val success = runBlocking { repository.fetch(Unit) }
        if (!success) return false
        // Not awaited, so the events fire and the flag is set before this fetch finishes.
        launchTask {
            authClient.fetch(true)
        }
        clearEvents.trigger()
        loggedOut = true
        return true
    }

    fun recordStats(permitted: Boolean): Boolean = statsSource.`IPackageStatsObserver$Stub`(permitted)

    /** The latest result an activity handed over; stays null until one arrives. */
    val resultData = MutableStateFlow<Intent?>(null)

    fun handleResultData(data: Intent?) {
        resultData.value = data
    }
}
