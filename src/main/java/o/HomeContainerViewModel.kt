package o

import kotlinx.coroutines.flow.combine

/** The home tab container's view model: the loading and error state the screen shows. */
class HomeContainerViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )
}
