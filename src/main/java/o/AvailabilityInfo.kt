package o

/** IsOpenRequest.Builder's view state: loading and the error event. */
class AvailabilityInfo(
    loading: Boolean,
    events: ErrorEvent<Throwable>,
) : CurrentLocationRequest(loading, events)
