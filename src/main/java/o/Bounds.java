/*
 * Declares one callback that receives a rectangle as four float edges.
 */
package o;

public interface Bounds {
    void setBounds(float left, float top, float right, float bottom);
}
