/*
 * Typed key for Boolean values, built from a string handed to TypedKey.
 */
package common;

public class BooleanKey extends TypedKey<Boolean> {
    public BooleanKey(String str) {
        super(str);
    }
}
