/*
 * Callback contract that receives a boolean result with its CallbackSource and returns a boolean.
 */
package common;

public interface BooleanCallback {
    boolean onResult(boolean value, CallbackSource source);
}
