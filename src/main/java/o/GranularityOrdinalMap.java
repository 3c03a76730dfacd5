/*
 * Lookup table built once when the class initializes: CASES[g.ordinal()] gives 1 for USER_TOKEN,
 * 2, 3 and 4 for the next three listed constants, and 0 for any other Granularity.
 */
package o;

public final class GranularityOrdinalMap {
    private static int seed;
    public static final int[] CASES;
    private static int state;

    static {
        state = 1;
        // One slot per Granularity constant, so indexing by any ordinal stays in bounds.
        int[] cases = new int[Granularity.values().length];
        cases[Granularity.USER_TOKEN.ordinal()] = 1;
        cases[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        cases[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        cases[Granularity.NONE.ordinal()] = 4;
        CASES = cases;
        int i = seed + 7;
        state = i % 128;
        // Opaque branch: seed never changes, so the sum stays odd
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
