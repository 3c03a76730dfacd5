package o;

/**
 * Wraps one value, as {@link FusedLocationProviderApi#wrap(Object)} builds it.
 */
public final class getConfidence<T> {
    private final T value;

    public getConfidence(T value) {
        this.value = value;
    }
}
