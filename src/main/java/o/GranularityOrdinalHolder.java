/*
 * Creates a lookup table at class initialization that turns a Granularity ordinal into a case
 * number from 1 to 4 for the four constants assigned in buildTable.
 */
package o;

public final class GranularityOrdinalHolder {

    private static int seed = 1;
    private static int state;

    /**
     * Maps each {@link Granularity} value to an integer case index.
     */
    public static final int[] granularityOrdinals = buildTable();

    static {
        int next = seed + 59;
        state = next % 128;
        if (next % 2 != 0) {
            int unused = 53 / 0;
        }
    }

    private static int[] buildTable() {
        Granularity[] values = Granularity.values();
        // The length equals the constant count, so every ordinal is in range; unassigned slots
        // stay 0, outside the 1 to 4 case numbers.
        int[] table = new int[values.length];
        table[Granularity.USER_TOKEN.ordinal()] = 1;
        table[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        table[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        table[Granularity.NONE.ordinal()] = 4;
        return table;
    }
}
