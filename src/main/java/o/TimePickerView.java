/*
 * Callback with a single execute method that takes no arguments and returns nothing; TileOverlay
 * implements it.
 */
package o;

public interface TimePickerView {
    void execute();
}
