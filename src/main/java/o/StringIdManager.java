/*
 * Specializes IdManager for String values, passing the argument straight to its constructor.
 */
package o;

public class StringIdManager extends IdManager<String> {
    public StringIdManager(String str) {
        super(str);
    }
}
