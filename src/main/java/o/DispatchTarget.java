package o;

/**
 * Where an {@link ActionDispatcher} dispatches a task to.
 */
public interface DispatchTarget {
}
