package o

import kotlinx.coroutines.flow.combine

class LocationViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {
    private val locationFlow: FlowHolder<CurrentLocationRequest> = asInterface(
        combine(asBinder(), onTransact()) { autoConsume, previousEvents ->
            CurrentLocationRequest(autoConsume, previousEvents)
        }
    )

    override fun getContext(): FlowHolder<CurrentLocationRequest> {
        return locationFlow
    }
}
