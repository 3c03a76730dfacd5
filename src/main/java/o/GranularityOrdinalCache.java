/*
 * Holds a table, filled by populateGranularityOrdinals when the class first initializes, so that
 * reading table[g.ordinal()] yields the case number for Granularity g.
 */
package o;

public final class GranularityOrdinalCache {

    private static int seed;
    private static int state = 1;

    /**
     * Maps the {@code Granularity} enum to integer case indexes.
     */
    public static final int[] granularityOrdinals = populateGranularityOrdinals();

    static {
        int next = seed + 5;
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private static int[] populateGranularityOrdinals() {
        // One slot per constant; for example table[NONE.ordinal()] becomes 4, while any constant
        // not named below keeps Java's default 0.
        int[] table = new int[Granularity.values().length];
        table[Granularity.USER_TOKEN.ordinal()] = 1;
        table[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        table[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        table[Granularity.NONE.ordinal()] = 4;
        return table;
    }
}
