/*
 * Exposes granularityOrdinals, an int table filled once as the class initializes; reading it at
 * g.ordinal() gives the case number for Granularity g, or 0 for a constant not assigned.
 */
package o;

public final class GranularityOrdinalLookup {

    private static int seed = 1;
    private static int state;

    public static final int[] granularityOrdinals = buildLookup();

    static {
        int next = seed + 1;
        state = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Pairs each {@code Granularity} instance with its switch case index.
     */
    private static int[] buildLookup() {
        // The field initializer runs before the static block below, so the table is already filled
        // when that block executes.
        int[] output = new int[Granularity.values().length];
        output[Granularity.USER_TOKEN.ordinal()] = 1;
        output[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        output[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        output[Granularity.NONE.ordinal()] = 4;
        return output;
    }
}
