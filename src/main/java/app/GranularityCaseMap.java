/*
 * Builds a table that maps each listed Granularity ordinal to a case number from 1 to 4 for switch
 * statements over that enum, and leaves any unlisted ordinal at 0.
 */
package app;

import o.Granularity;

public final class GranularityCaseMap {
    private static int step;
    public static final int[] $SwitchMap$o$Granularity;
    private static int remainder;

    static {
        remainder = 1;
        // Ordinal lookup used by switch statements over Granularity
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // Nothing here assigns step, so it stays 0, i is 107 and remainder becomes 107.
        int i = step + 107;
        remainder = i % 128;
        int parity = i % 2;
    }
}
