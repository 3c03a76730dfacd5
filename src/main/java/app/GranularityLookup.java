/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 when the class loads; any
 * constant not listed keeps 0.
 */
package app;

import o.Granularity;

// Ordinal table for switch statements over Granularity.
public final class GranularityLookup {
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
        // Seed starts at 0, so i is 23 and state becomes 23; because 23 is odd, the block below is
        // skipped.
        int i = seed + 23;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
