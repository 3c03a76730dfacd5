package o;

/**
 * Receives the result of a task dispatched through {@link ActionDispatcher}.
 */
public interface DispatchResult<T> {
}
