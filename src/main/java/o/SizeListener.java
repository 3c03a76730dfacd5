/*
 * Callback that receives a new width and height when a size changes.
 */
package o;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
