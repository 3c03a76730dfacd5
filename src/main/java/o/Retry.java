/*
 * Runs a task repeatedly, feeding each run the input the condition derives from the previous input
 * and result, until the condition returns null or the run budget is spent.
 */
package o;

public final class Retry {
    public static <TInput, TResult, TException extends Throwable> TResult retry(int numRetries, TInput param, RetryTask<TInput, TResult, TException> task, RetryCondition<TInput, TResult> shouldRetry) throws TException {
        TResult result;
        // A budget of zero or less runs once without asking the condition; budget 3 with non-null
        // inputs runs three times.
        if (numRetries < 1) {
            return task.run(param);
        }
        do {
            result = task.run(param);
            param = shouldRetry.nextInput(param, result);
            if (param == null) {
                break;
            }
            numRetries--;
        } while (numRetries >= 1);
        return result;
    }
}
