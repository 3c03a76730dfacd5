/*
 * Turns a boolean into the text "true" or "false".
 */
package o;

public final class BoolFormat {
    public static final String format(boolean value) {
        return value ? "true" : "false";
    }
}
