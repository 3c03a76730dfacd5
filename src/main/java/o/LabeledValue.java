/*
 * Holds a fixed label and value string pair, both set once, as a ValueBase.
 */
package o;

public class LabeledValue extends ValueBase {
    private final String label;
    private final String value;

    public LabeledValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
