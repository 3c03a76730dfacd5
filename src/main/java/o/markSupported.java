/*
 * Callback with one method, onResult, that receives a value of type T.
 */
package o;

public interface markSupported<T> {
    void onResult(T t);
}
