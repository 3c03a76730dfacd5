/*
 * Divides i by f, truncating, and returns i unchanged when f is zero.
 */
package app;

public final class Scaling {
    public static final int scale(int i, float f) {
        return f == ((float) 0) ? i : (int) (((float) i) / f);
    }
}
