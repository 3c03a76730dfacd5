/*
 * Immutable pair of long values, a start time and a duration, with value-based equality, a hash
 * built from both fields and a readable string form.
 */
package o;

final class Timing {

    private final long startTime;
    private final long duration;

    public Timing(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getDuration() {
        return duration;
    }

    /**
     * Two Timings are equal only when both longs match exactly; the class is final, so no subclass
     * can break this.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timing)) {
            return false;
        }
        Timing timing = (Timing) other;
        if (startTime != timing.startTime) {
            return false;
        }
        if (duration != timing.duration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with 31: startTime 1 and duration 2 give 31 * 1 + 2 = 33, and equal
        // Timings always hash alike.
        int result = Long.hashCode(startTime);
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public String toString() {
        return "Timing(startTime=" + startTime + ", duration=" + duration + ")";
    }
}
