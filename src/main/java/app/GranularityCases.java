/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 once, at class
 * initialisation. The table is sized to all constants, so any constant not listed keeps 0.
 */
package app;

import o.Granularity;

// Ordinal table for switch statements over Granularity.
public final class GranularityCases {
    private static int offset = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // With offset at 1, i is 16, so state becomes 16 and the even value skips the block below.
        int i = offset + 15;
        state = i % 128;
        if ((i % 2 != 0 ? 'Y' : (char) 17) == 'Y') {
            try {
                int i2 = 81 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
