/*
 * Combines retry count and view state into location requests for a geofence transition, and runs
 * partner checks whose Boolean result waits in a nullable state flow until collected.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class PartnerStatusHandler(
    account: AccountInfo,
    transition: GeofenceTransition,
    private val iconUrlSource: PartnerRepository
) : GeofenceTransitionHandler(account, transition) {

    /**
     * Emits whenever either input changes, pairing it with the other's latest value.
     */
    private val holder = combine(
        retryCount, state
    ) { retry, viewState ->
        CurrentLocationRequest(retry, viewState)
    }.asFlowHolder()

    /**
     * Null means no unread check result is pending.
     */
    private val stateFlow = MutableStateFlow<Boolean?>(null)

    override fun locationRequests() = holder

    // Publishes the latest check result and clears it again once it has been collected.
    fun watchState(): FlowHolder<Boolean?> {
        return stateFlow
            .onEach { stateFlow.value = null }
            .asFlowHolder()
    }

    fun loadAndPublish(partnerNumber: String, organisationId: String) {
        launchSafely {
            // A newer result overwrites any one not yet collected.
            stateFlow.value = iconUrlSource
                .checkPartner(PartnerRepository.PartnerCheckRequest(partnerNumber, organisationId))
        }
    }

}
