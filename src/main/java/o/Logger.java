/*
 * Returns a TypedInstance pairing a new anonymous Marker4 subclass with Marker4.class.
 */
package o;

public class Logger {
    public static TypedInstance<?> marker() {
        return TypedInstance.of(new Marker4() {}, Marker4.class);
    }
}
