/*
 * Declares an operation that can be cancelled and later asked for its result.
 */
package o;

public interface Cancellable {
    void cancel();

    CancellableResult get();
}
