/*
 * Holds one mutable int position.
 */
package o;

public class Cursor2 {
    public int position;
}
