/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 when the class loads.
 * Constants not listed keep 0 in the table.
 */
package app;

import o.Granularity;

// Ordinal table for switch statements over Granularity.
public final class GranularityIndex {
    private static int seed = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // With seed at 1, i is 18, so state becomes 18.
        int i = seed + 17;
        state = i % 128;
        int i2 = i % 2;
    }
}
