package o;

/**
 * A task an {@link ActionDispatcher} dispatches or cancels.
 */
public interface DispatchTask<T> {
}
