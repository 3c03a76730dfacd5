package o;

public final class ScaleUtils {

    /**
     * Divides a duration by a scale.
     *
     * @param scale scale to divide by; 0 leaves the duration unchanged.
     * @param duration base duration.
     * @return scaled duration.
     */
    public static final long scaleDown(final long duration, final float scale) {
        long spreadDelay;

        if (scale == 0) {
            spreadDelay = duration;
        } else {
            // The cast truncates toward zero. For example, 1000 with scale 3 gives 333.
            spreadDelay = (long) (duration / scale);
        }

        return spreadDelay;
    }
}
