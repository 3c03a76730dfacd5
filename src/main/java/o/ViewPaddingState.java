/*
 * Immutable value that holds six padding ints, with top stored in stateIndex. equals compares
 * fields in declaration order and stops at the first difference. hashCode folds all six fields
 * with a 31 multiplier, and toString prints them by name. Each method also steps two static
 * counters shared by all instances. These counters never change the hash or the string.
 */
package o;

public final class ViewPaddingState {
    /**
     * Shared by all instances and written only in equals, on the non-matching-type path and on a
     * right mismatch. hashCode and toString read it to update stateSeed.
     */
    private static int stateCursor;
    private static int stateSeed = 1;

    private final int left;
    /**
     * Holds the top argument; toString prints it as top.
     */
    private final int stateIndex;
    private final int right;
    private final int bottom;
    private final int start;
    private final int end;

    /**
     * Stores the arguments as given, with no range checks, so negative values are kept.
     */
    public ViewPaddingState(int left, int top, int right, int bottom, int start, int end) {
        this.left = left;
        this.stateIndex = top;
        this.right = right;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true before either counter changes.
        if (this == other) {
            return true;
        }
        // null also fails instanceof, so it takes this path.
        if (!(other instanceof ViewPaddingState)) {
            // With stateSeed at its initial 1, next is 20, so stateCursor becomes 20.
            int next = stateSeed + 19;
            stateCursor = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            Object sink = null;
            sink.hashCode();
            return false;
        }
        ViewPaddingState that = (ViewPaddingState) other;
        if (left != that.left) {
            int next = stateCursor + 123;
            stateSeed = next % 128;
            int isEven = next % 2;
            return false;
        }
        // A top mismatch returns false without touching either counter.
        if (stateIndex != that.stateIndex) {
            return false;
        }
        if (right != that.right) {
            int next = stateSeed + 83;
            stateCursor = next % 128;
            int isEven = next % 2;
            return false;
        }
        if (bottom != that.bottom) {
            // The result follows the counter's parity.
            int next = stateCursor + 41;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                return true;
            }
            return false;
        }
        if (start != that.start) {
            int next = stateCursor + 67;
            stateSeed = next % 128;
            int isEven = next % 2;
            return false;
        }
        // Reached only when left, top, right, bottom and start all match, so end decides the
        // result.
        return end == that.end;
    }

    @Override
    public int hashCode() {
        // These steps write only stateSeed, from stateCursor, and leave h unchanged.
        int next = stateCursor + 121;
        stateSeed = next % 128;
        int isEven = next % 2;

        // With all fields 0 the hash is 0. With left = 1 and the rest 0 it is 31^5 = 28629151.
        // Larger values wrap on overflow.
        int h = Integer.hashCode(left);
        h = h * 31 + Integer.hashCode(stateIndex);
        h = h * 31 + Integer.hashCode(right);
        h = h * 31 + Integer.hashCode(bottom);
        h = h * 31 + Integer.hashCode(start);
        h = h * 31 + Integer.hashCode(end);

        int next2 = stateCursor + 79;
        stateSeed = next2 % 128;
        int isZero = next2 % 2;
        return h;
    }

    @Override
    public String toString() {
        // For all-zero fields this gives ViewPaddingState(left=0, top=0, right=0, bottom=0,
        // start=0, end=0).
        String s = "ViewPaddingState(left=" + left
                + ", top=" + stateIndex
                + ", right=" + right
                + ", bottom=" + bottom
                + ", start=" + start
                + ", end=" + end
                + ")";
        int next = stateCursor + 3;
        stateSeed = next % 128;
        int isEven = next % 2;
        return s;
    }
}
