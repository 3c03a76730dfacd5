/*
 * Callback whose width and height hooks do nothing until overridden.
 */
package o;

public abstract class SizeCallback {
    public void onLaidOut(int w, int h) {
    }

    public void onMeasured(int w, int h) {
    }
}
