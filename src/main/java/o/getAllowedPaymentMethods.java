/*
 * Builds, in a static initializer, a table from Granularity ordinals to small case numbers, and
 * updates two static counters.
 */
package o;

public final class getAllowedPaymentMethods {
    private static int primarySeed = 1;
    // Maps Granularity ordinals to switch case indices.
    public static final int[] granularityOrdinalMap;
    private static int secondarySeed;

    static {
        // Sized to cover every Granularity constant; the four listed get 1 to 4, and any other
        // constant stays 0.
        int[] mapping = new int[Granularity.values().length];
        mapping[Granularity.USER_TOKEN.ordinal()] = 1;
        mapping[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        mapping[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        mapping[Granularity.NONE.ordinal()] = 4;
        granularityOrdinalMap = mapping;
        int next = primarySeed + 1;
        secondarySeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
