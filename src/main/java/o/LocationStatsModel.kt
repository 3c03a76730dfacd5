/*
 * Exposes a view state built from the permission and transition flows, plus a separate fetch
 * status that load sets from the client's result for the given links.
 */
package o

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class LocationStatsModel(
    private val client: Fetchable<StarbucksErrorLinks, RenderItem>,
    launcher: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(launcher, transition) {

    /**
     * combine emits a request only after both flows have emitted, then again whenever either one
     * changes.
     */
    private val requests = wrapFlow(combine(permissionFlow(), transitionFlow()) { isPermission, transition ->
        CurrentLocationRequest(isPermission, transition)
    })

    private val statusFlow = MutableStateFlow<FetchState>(FetchState.Idle)

    val stateHolder = wrapFlow(statusFlow)

    override val viewState = requests

    fun load(links: StarbucksErrorLinks) {
        launchSafely(onError = { throwable ->
            statusFlow.value = FetchState.Failure(throwable)
            // the error handler hands the throwable back to the launcher
            throwable
        }, request = {
            statusFlow.value = client.fetch(links)?.let {
                // A null fetch result becomes Failure with a null cause, unlike a thrown error,
                // which carries its throwable.
                FetchState.Success(it)
            } ?: FetchState.Failure(null)
        })
    }
}
