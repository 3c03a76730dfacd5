package o

/** One attempt of Retry.retry: runs on the current input. */
fun interface RetryTask<TInput, TResult, TException : Throwable> {
    fun run(input: TInput): TResult
}
