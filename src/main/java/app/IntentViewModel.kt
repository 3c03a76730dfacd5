package app

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every constructor argument but the flow goes straight to SessionViewModel.
 */
internal class IntentViewModel(
    private val flow: MutableStateFlow<Intent?>,
    amountInMBPrefs: CardRepository2,
    isAutoReloadCheckInProgressPrefs: LoadingState,
    lastAutoReloadTaskTimestampPrefs: AutoReloadRepository,
    lastLoadedCardIdPrefs: AccountInfo,
    ioDispatcher: GlobalNavigationEventBus,
    prefsTimeout: PrefsTimeout
) : SessionViewModel(
    cardRepository = amountInMBPrefs,
    loadingState = isAutoReloadCheckInProgressPrefs,
    autoReloadRepository = lastAutoReloadTaskTimestampPrefs,
    accountInfo = lastLoadedCardIdPrefs,
    globalNavigationEventBus = ioDispatcher,
    prefsTimeout = prefsTimeout
) {

    /**
     * A StateFlow holds only the latest value, so publishing the same intent again does not
     * re-emit.
     */
    fun publish(intent: Intent?) {
        flow.value = intent
    }
}
