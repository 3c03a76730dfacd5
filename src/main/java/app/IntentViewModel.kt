/*
 * Holds a mutable state flow of intents and lets callers replace its current value through
 * publish. The other six constructor arguments are only handed on to SessionViewModel.
 */
package app

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import o.AccountInfo
import o.AutoReloadRepository
import o.CardRepository2
import o.GeofenceTransition
import o.GoogleMap
import o.LoadingState
import o.SessionViewModel

internal class IntentViewModel(
    private val flow: MutableStateFlow<Intent?>,
    amountInMBPrefs: CardRepository2,
    isAutoReloadCheckInProgressPrefs: LoadingState,
    lastAutoReloadTaskTimestampPrefs: AutoReloadRepository,
    lastLoadedCardIdPrefs: AccountInfo,
    ioDispatcher: GoogleMap.OnInfoWindowCloseListener,
    prefsTimeout: GeofenceTransition
) : SessionViewModel(
    amountInMBPrefs,
    isAutoReloadCheckInProgressPrefs,
    lastAutoReloadTaskTimestampPrefs,
    ioDispatcher,
    lastLoadedCardIdPrefs,
    prefsTimeout
) {

    fun publish(intent: Intent?) {
        // Null clears the current intent. Setting an intent equal to the current one emits nothing
        // to collectors, because StateFlow skips equal values.
        flow.value = intent
    }
}
