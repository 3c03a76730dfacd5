/*
 * The value starts as the constructor argument, may be null, and changes only through setValue.
 */
package o;

/* Mutable holder for a single value. */
public final class CrashlyticsReportWithSessionId<T> {
    private T value;

    public CrashlyticsReportWithSessionId(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
