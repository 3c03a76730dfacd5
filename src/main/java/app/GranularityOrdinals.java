/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 when the class loads. Any
 * constant not listed keeps 0.
 */
package app;

import o.Granularity;

// Ordinal table for switch statements over Granularity.
public final class GranularityOrdinals {
    private static int offset;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state = 1;

    static {
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // Offset starts at 0, so i is 45 and state becomes 45.
        int i = offset + 45;
        state = i % 128;
        int i2 = i % 2;
    }
}
