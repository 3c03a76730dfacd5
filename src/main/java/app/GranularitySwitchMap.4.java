/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 when the class loads; any
 * constant not listed keeps 0.
 */
package app;

// Ordinal table for switch statements over Granularity.
public final class GranularitySwitchMap {
    private static int seed;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state = 1;

    static {
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // Seed starts at 0, so i is 125 and state becomes 125.
        int i = seed + 125;
        state = i % 128;
        int i2 = i % 2;
    }
}
