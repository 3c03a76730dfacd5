/*
 * Converts a percentage to a fraction; for example, 25f gives 0.25.
 */
package o;

public final class PercentConversions {
    public static final double toFraction(float $this$toFraction) {
        return((double)$this$toFraction) / 100.0D;
    }
}
