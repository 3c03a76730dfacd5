/*
 * Holds an int value, read through getValue, and an enabled flag that setEnabled replaces.
 */
package o;

public final class ToggleValue {
    private int value;
    private boolean enabled;

    public final int getValue() {
        return this.value;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
