package o;

/**
 * Minimum and maximum width and height of a view, each a {@link Dimension} or null when that side
 * is open. {@link MeasureHelper} clamps measured sizes to them.
 */
public class SizeConstraints {
    private final Dimension minWidth;
    private final Dimension maxWidth;
    private final Dimension minHeight;
    private final Dimension maxHeight;

    public SizeConstraints(Dimension minWidth, Dimension maxWidth, Dimension minHeight, Dimension maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public Dimension getMinWidth() {
        return minWidth;
    }

    public Dimension getMaxWidth() {
        return maxWidth;
    }

    public Dimension getMinHeight() {
        return minHeight;
    }

    public Dimension getMaxHeight() {
        return maxHeight;
    }

    /**
     * How a {@link Dimension} is given: as a fraction of the available size or as dp.
     */
    public enum DimensionType {
        PERCENT,
        ABSOLUTE
    }

    /**
     * One bound: a PERCENT bound uses {@link #getPercent()} (a fraction, 0.25 for a quarter), an
     * ABSOLUTE bound uses {@link #getValue()} in dp.
     */
    public static final class Dimension {
        private final DimensionType type;
        private final float percent;
        private final int value;

        public Dimension(DimensionType type, float percent, int value) {
            this.type = type;
            this.percent = percent;
            this.value = value;
        }

        public DimensionType getType() {
            return type;
        }

        public float getPercent() {
            return percent;
        }

        public int getValue() {
            return value;
        }
    }
}
