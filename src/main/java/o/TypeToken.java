package o;

/**
 * Names the type an {@link ObjectResolver} resolves: built from its class by {@link #of(Class)}.
 */
public final class TypeToken<T> {
    private final Class<T> type;

    private TypeToken(Class<T> type) {
        this.type = type;
    }

    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken<>(type);
    }
}
