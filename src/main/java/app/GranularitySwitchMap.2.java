/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 for switches over
 * Granularity; constants not listed keep 0.
 */
package app;

public final class GranularitySwitchMap {
    private static int seed;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        state = 1;
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        // With seed at its default zero, step is 25, so state becomes 25 and the odd step skips
        // the branch below.
        int step = seed + 25;
        state = step % 128;
        // Rolling counters; an even step ends in a division by zero.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            try {
                int trap = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
