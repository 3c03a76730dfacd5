/*
 * Holds a table, built once at class load, that turns a Granularity constant's ordinal into a
 * small case number; constants not listed keep 0.
 */
package o;

public final class SwitchMapBalanceMicros
{
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int step;
    
    static {
        // Maps each Granularity ordinal to its switch case index.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        // counter starts at 1, so i is 84 and step becomes 84.
        int i = counter + 83;
        step = i % 128;
        int parity = i % 2;
    }
}
