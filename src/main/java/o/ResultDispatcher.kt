package o

import kotlin.Pair
import o.AnalyticsEvent as TrackingEvent
import o.AnalyticsParam as EventParam

/**
 * Records the outcome of [response] and returns [response] unchanged.
 *
 * @param T the type of the successful value.
 */
fun <T> dispatch(
    response: Result<T>,
    writableLimiter: AccountInfo,
    thisRef: TrackingEvent,
    orig: (T) -> List<Pair<String, Any>>? = NullResultFunction
): Result<T> {

    // Success: record the parameters mapped from the value
    response.onSuccess { data ->
        writableLimiter.refresh(thisRef, orig(data))
    }

    // Failure: record the error message on the error event
    response.onFailure { error ->
        writableLimiter.refresh(
            thisRef.toErrorEvent(),
            listOf(
                EventParam.ERROR.param to (error.message ?: "")
            )
        )
    }
    // Only one branch above runs; a null error message is recorded as an empty string, and the
    // result passes through unchanged.
    return response
}
