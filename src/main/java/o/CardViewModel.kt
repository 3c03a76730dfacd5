/*
 * Combines the logged-in and events flows into a CurrentLocationRequest view state, and holds a
 * fetched card in a state flow that starts as null. Both public operations check the SVCSupport
 * feature before acting: one reports the result to a callback, the other fetches the card through
 * the listener.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class CardViewModel(
    private val listener: DigitalCardAdder,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {
    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        kotlinx.coroutines.flow.combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val cardFlow: MutableStateFlow<Card?> = MutableStateFlow(null)
    private val unitFlow: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val unitHolder: FlowHolder<Unit>
        get() = toHolder(unitFlow.filterNotNull())
    /**
     * The getter builds a new holder on each read, and filterNotNull hides the initial null until
     * loadCard stores a card.
     */
    val cardHolder: FlowHolder<Card>
        get() = toHolder(cardFlow.filterNotNull())

    fun launchStatsCheck(showButton: (isSvcSupport: Boolean) -> Unit) {
        launchSafely {

            val supportSVC = isFeatureEnabled(MarketFeature.SVCSupport)
            // The callback runs on the main dispatcher, whatever dispatcher launchSafely uses.
            withContext(Dispatchers.Main) {
                showButton.invoke(supportSVC)
            }
        }
    }

    // Loads the card only when stored value card support is enabled.
    fun loadCard(): Job = launchSafely {
        val isSupported =
            isFeatureEnabled(MarketFeature.SVCSupport)
        // When the feature is off, cardFlow keeps its previous value, so an observer that has not
        // yet seen a card gets nothing.
        if (isSupported) cardFlow.value = listener.fetch(Unit)
    }
}
