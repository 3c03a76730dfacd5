/*
 * At class load, builds a table that maps each Granularity ordinal to a switch case number from 1
 * to 4; any constant not listed keeps 0.
 */
package o;

public final class GranularityMapHolder {
    private static int seed = 1;
    // Case index for each Granularity constant, used by switch statements.
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        // With seed at its initial value, 1 + 31 leaves state at 32.
        int next = seed + 31;
        state = next % 128;
    }
}
