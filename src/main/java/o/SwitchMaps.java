/*
 * Builds on class load a table indexed by Granularity ordinal, giving the four listed constants
 * case numbers 1 to 4; any other ordinal stays 0.
 */
package o;

public final class SwitchMaps {
    private static int counter;
    // Maps each Granularity ordinal to its switch case number
    public static final int[] GRANULARITY;
    private static int index;

    static {
        index = 1;
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        GRANULARITY = ordinals;
        int next = counter + 13;
        // counter keeps its default 0, so index ends at 13.
        index = next % 128;
        int parity = next % 2;
    }
}
