/*
 * Holds an immutable label and value pair behind LabeledValue. The constructor throws a
 * NullPointerException naming the field when either one is null, so neither accessor ever returns
 * null.
 */
package app;

final class LabeledValueImpl extends LabeledValue {
    private final String label;
    private final String value;

    LabeledValueImpl(String label, String value) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.label = label;
        this.value = value;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String value() {
        return value;
    }
}
