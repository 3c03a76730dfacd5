package o

/** Decides after each attempt of Retry.retry: the next input, or null to stop retrying. */
fun interface RetryCondition<TInput, TResult> {
    fun nextInput(input: TInput, result: TResult): TInput?
}
