package app;

/**
 * Decides whether an object is let through, e.g. which activities FilteredActivityListener passes
 * on to its delegate.
 */
public interface ObjectFilter<T> {
    boolean accepts(T object);
}
