package o

/** The order tab menu's view state: loading and error as every view state, with the store selection. */
class ColorState(
    loading: Boolean,
    events: TransitionEvents<Throwable>,
    val snapshot: OrderSnapshot,
) : CurrentLocationRequest(loading, events)
