/*
 * Holds one value fixed at construction and returns it from every get; of refuses null through
 * NullChecks, so only EMPTY holds null.
 */
package internal;

public final class ConstantLazy<T> implements Lazy2<T> {
    private static final ConstantLazy<Object> EMPTY = new ConstantLazy<>((Object) null);
    private final T value;

    public static <T> Lazy2<T> of(T t) {
        return new ConstantLazy<>(NullChecks.checkNotNull(t, "instance cannot be null"));
    }

    private ConstantLazy(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
