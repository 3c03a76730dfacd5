/*
 * Builds, once at class load, a lookup from each Granularity constant's ordinal to a case number
 * from 1 to 4, for switches over that enum.
 */
package app;

import o.Granularity;

public final class GranularityMap {
    private static int counter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        state = 1;
        // The array is sized to every enum constant, so any constant not assigned below maps to 0.
        int[] is = new int[Granularity.values().length];
        is[Granularity.USER_TOKEN.ordinal()] = 1;
        is[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        is[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        is[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = is;
        int i = counter + 59;
        state = i % 128;
        int i1 = i % 2;
    }
}
