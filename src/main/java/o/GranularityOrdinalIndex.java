/*
 * Keeps one int array, built by createIndex when the class initializes, that turns a Granularity
 * ordinal into case number 1, 2, 3 or 4 for the four listed constants.
 */
package o;

public final class GranularityOrdinalIndex {

    private static int seed;
    private static int state = 1;

    public static final int[] granularityOrdinals = createIndex();

    static {
        int next = seed + 79;
        state = next % 128;
        int parity = next % 2;
    }

    private static int[] createIndex() {
        Granularity[] values = Granularity.values();
        // Indexed by ordinal; for example ordinals[RICH_CONTENT_DEV_ENV.ordinal()] ends up as 3.
        int[] ordinals = new int[values.length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        return ordinals;
    }
}
