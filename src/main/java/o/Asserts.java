/*
 * Maps a value to two linear weights around one half.
 */
package o;

final class Asserts {
    /**
     * For example, 0.25 gives [0.5, 0] and 0.75 gives [0, 0.5].
     */
    static void fillCurve(final float n, final float[] array) {
        if (n <= 0.5f) {
            array[0] = 1.0f - 2.0f * n;
            array[1] = 0.0f;
        }
        else {
            array[0] = 0.0f;
            array[1] = 2.0f * n - 1.0f;
        }
    }
}
