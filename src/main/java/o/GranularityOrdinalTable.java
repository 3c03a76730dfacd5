/*
 * Builds a Granularity ordinal-to-case-number table at class initialization, taking USER_TOKEN's
 * entry from the constant HEURISTIC_NEIGHBORHOOD and writing the rest as literals 2 to 4.
 */
package o;

public final class GranularityOrdinalTable {

    private static int seed;
    private static int state = 1;

    public static final int[] granularityOrdinals = buildTable();

    static {
        int next = seed + 103;
        state = next % 128;
        int parity = next % 2;
    }

    private static int[] buildTable() {
        // Allocate array sized to the enum.
        Granularity[] values = Granularity.values();
        int[] table = new int[values.length];
        // HEURISTIC_NEIGHBORHOOD is a compile-time constant, so it reads 1 here even though its
        // declaration comes after the field initializer that calls this method.
        table[Granularity.USER_TOKEN.ordinal()] = HEURISTIC_NEIGHBORHOOD;
        table[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        table[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        table[Granularity.NONE.ordinal()] = 4;
        return table;
    }

    private static final int HEURISTIC_NEIGHBORHOOD = 1;
}
