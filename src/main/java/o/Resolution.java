package o;

/**
 * A value an {@link ObjectResolver} resolved, read through {@link #getValue()}.
 */
public interface Resolution<T> {
    T getValue();
}
