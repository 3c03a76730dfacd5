package o;

public final class WrappedValueFactory {
    private static int counterBase;
    private static int counterValue = 1;

    /**
     * Builds a new WrappedValue around x on every call; counterValue becomes 9.
     */
    public static final <T> WrappedValue<T> wrap(T x) {
        WrappedValue<T> wrapped = new WrappedValue<>(x);
        int step = counterBase + 9;
        counterValue = step % 128;
        int parity = step % 2;
        return wrapped;
    }
}
