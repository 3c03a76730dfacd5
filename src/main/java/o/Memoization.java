/*
 * Wraps a supplier so that its value is computed once and the same result is returned on later
 * calls.
 */
package o;

public final class Memoization {
    public interface Supplier<T> {
        T get();
    }

    public static <T> Supplier<T> memoize(final Supplier<T> supplier) {
        return new Supplier<T>() {
            private volatile T value;

            @Override
            public T get() {
                // A null field means the value is not computed yet; the second check inside the
                // lock stops two threads that both saw null from each calling the supplier.
                if (this.value == null) {
                    synchronized (this) {
                        if (this.value == null) {
                            this.value = NullDefaults.checkNotNull(supplier.get());
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
