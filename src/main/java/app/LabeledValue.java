/*
 * Pairs a non-null label with a non-null value; create returns a LabeledValueImpl.
 */
package app;

import javax.annotation.Nonnull;

abstract class LabeledValue {
    @Nonnull
    public abstract String label();

    @Nonnull
    public abstract String value();

    static LabeledValue create(String label, String value) {
        return new LabeledValueImpl(label, value);
    }
}
