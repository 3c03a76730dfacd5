package o;

/**
 * The result of a {@link Cancellable} operation, read through {@link Cancellable#get()}.
 */
public interface CancellableResult {
}
