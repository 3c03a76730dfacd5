/*
 * Function that can throw a checked exception of the declared type.
 */
package app;

public interface CheckedFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
