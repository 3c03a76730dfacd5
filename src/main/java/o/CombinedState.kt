package o

/** CardBalanceStore's view state: loading and the error event. */
class CombinedState(
    loading: Boolean,
    events: ErrorEvent<Throwable>,
) : CurrentLocationRequest(loading, events)
