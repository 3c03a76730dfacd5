package o;

/**
 * Wraps one value, as {@link WrappedValueFactory#wrap(Object)} builds it.
 */
public final class WrappedValue<T> {
    private final T value;

    public WrappedValue(T value) {
        this.value = value;
    }
}
