/*
 * Maps a value to a new value of the same type.
 */
package o;

public interface UnaryTransformer<T> {
    T transform(T item);
}
