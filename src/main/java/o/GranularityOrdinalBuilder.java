/*
 * Builds an int table once, during class initialization, that gives case numbers 1 to 4 to four
 * Granularity constants, keyed by ordinal.
 */
package o;

public final class GranularityOrdinalBuilder {

    private static int seed = 1;
    private static int state;

    public static final int[] granularityOrdinals = buildMapping();

    static {
        int next = seed + 85;
        state = next % 128;
        int parity = next % 2;
    }

    private static int[] buildMapping() {
        // Map each Granularity to its switch case index.
        Granularity[] values = Granularity.values();
        // Sized from values() so every ordinal is a valid index; constants not assigned below keep
        // Java's default 0.
        int[] indexes = new int[values.length];

        indexes[Granularity.USER_TOKEN.ordinal()] = 1;
        indexes[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        indexes[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        indexes[Granularity.NONE.ordinal()] = 4;

        return indexes;
    }
}
