/*
 * Immutable rectangle stored as four long values: x, y, width and height. Two instances are equal
 * exactly when all four fields match, and hashCode is built from the same fields so it stays
 * consistent with equals.
 */
package o;

public final class GlobalBounds {
    private final long height;
    private final long width;
    private final long x;
    private final long y;

    public GlobalBounds(long x, long y, long width, long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final long getX() {
        return this.x;
    }

    public final long getY() {
        return this.y;
    }

    public final long getWidth() {
        return this.width;
    }

    public final long getHeight() {
        return this.height;
    }

    /**
     * Compares fields in the order x, y, width, height and returns false at the first mismatch; a
     * null or any non-GlobalBounds argument is unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlobalBounds)) {
            return false;
        }
        GlobalBounds bounds = (GlobalBounds) other;
        if (this.x != bounds.x) {
            return false;
        }
        if (this.y != bounds.y) {
            return false;
        }
        if (this.width != bounds.width) {
            return false;
        }
        if (this.height != bounds.height) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes with multiplier 31 in field order; for example x=1 and the rest 0
     * gives 1·31³ = 29791, while y=1 alone gives 961, so the position of a value matters.
     */
    public int hashCode() {
        return (((((Long.hashCode(this.x) * 31) + Long.hashCode(this.y)) * 31) + Long.hashCode(this.width)) * 31) + Long.hashCode(this.height);
    }

    public String toString() {
        return "GlobalBounds(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
