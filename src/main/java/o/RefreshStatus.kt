package o

/**
 * The outcome of the last refresh as a [RefreshPolicy] sees it.
 */
sealed class RefreshStatus {
    /** The refresh failed; [isRetryable] tells whether it may be tried again before the interval ends. */
    data class Failure(val isRetryable: Boolean) : RefreshStatus()
}
