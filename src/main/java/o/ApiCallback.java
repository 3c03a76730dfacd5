package o;

/**
 * Receives the outcome of an {@link ApiCall} started with {@link ApiCall#enqueue(ApiCallback)}.
 */
public interface ApiCallback<T> {
}
