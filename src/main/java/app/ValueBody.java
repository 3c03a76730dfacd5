package app;

public class ValueBody<T> implements HttpBody<T> {
    protected final T value;

    public ValueBody(T value) {
        // The value is fixed at construction and never reassigned.
        this.value = Checks.checkNotNull(value);
    }

    @Override
    public Class<T> getType() {
        // Unchecked cast of the runtime class, so a subclass value reports the subclass.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final int size() {
        return 1;
    }

    /**
     * Does nothing; the value is kept as is.
     */
    @Override
    public void recycle() {
    }
}
