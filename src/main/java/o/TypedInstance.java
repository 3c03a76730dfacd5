package o;

/**
 * Pairs an instance with the class it stands for.
 */
public final class TypedInstance<T> {
    private final T instance;
    private final Class<T> type;

    private TypedInstance(T instance, Class<T> type) {
        this.instance = instance;
        this.type = type;
    }

    public static <T> TypedInstance<T> of(T instance, Class<T> type) {
        return new TypedInstance<>(instance, type);
    }
}
