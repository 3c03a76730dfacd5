/*
 * Builds its ordinal-keyed table in buildOrdinalTable as the class initializes; the array
 * reference is final, but Java does not make its elements read-only.
 */
package o;

/**
 * Maps each value of {@link Granularity} to an integer case index, keyed by ordinal.
 */
public final class GranularityOrdinalRegistry {

    private static int seed = 1;
    private static int state;

    public static final int[] granularityOrdinals = buildOrdinalTable();

    static {
        int next = seed + 27;
        state = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private static int[] buildOrdinalTable() {
        Granularity[] values = Granularity.values();
        // For example, table[USER_OR_APP_TOKEN.ordinal()] is set to 2; constants not listed below
        // read 0.
        int[] table = new int[values.length];
        table[Granularity.USER_TOKEN.ordinal()] = 1;
        table[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        table[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        table[Granularity.NONE.ordinal()] = 4;
        return table;
    }
}
