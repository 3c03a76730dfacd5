/*
 * Keeps a card's balance load state in a flow and exposes a view state built from the login and
 * event flows; loadBalance sets the card state to Loading, then Success, or to Error when the
 * fetch fails.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

open class CardBalanceStore(
    private val repository: BalanceRepository,
    accountInfo: AccountInfo,
    configuration: GeofenceTransition,
) : GeofenceTransitionHandler(accountInfo, configuration) {

    /**
     * Stays null until the first loadBalance call, and cardState filters that null out.
     */
    private val cardStateFlow = MutableStateFlow<CardState?>(null)
    override val viewState : FlowHolder<CombinedState> = combine(
        loggedInFlow(), eventsFlow(), ::CombinedState).asState()

    /**
     * The getter builds a new holder on each read.
     */
    val cardState : FlowHolder<CardState>
        get() = cardStateFlow.filterNotNull().asState()

    fun loadBalance(cardId: String) {
        // Loading is set before the fetch so observers see it; if the fetch throws, onError
        // replaces it with Error.
        launchSafely(
            onError = { throwable ->
                cardStateFlow.value = CardState.Error(throwable)
                throwable
            },
            request = {
                cardStateFlow.value = CardState.Loading
                cardStateFlow.value = CardState.Success(repository.fetchBalance(cardId = cardId))
            }
        )
    }
}
