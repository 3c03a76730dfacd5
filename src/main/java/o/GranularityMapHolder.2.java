/*
 * Builds a table from each Granularity ordinal to a case number: 1 for USER_TOKEN, 2 for
 * USER_OR_APP_TOKEN, 3 for RICH_CONTENT_DEV_ENV and 4 for NONE, with every other constant left at
 * 0. Loading the class also sets index to (1 + 125) % 128 = 126.
 */
package o;

public final class GranularityMapHolder {
    private static int index;
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    
    static {
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        final int n = GranularityMapHolder.counter + 125;
        GranularityMapHolder.index = n % 128;
        final int n2 = n % 2;
    }
}
