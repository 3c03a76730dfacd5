/*
 * Has a single abstract method, so a lambda taking a setImageUrl can implement it.
 */
package o;

public interface JsonArrayRequest {
    void accept(setImageUrl setimageurl);
}
