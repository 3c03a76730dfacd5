package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityIndexMap {
    private static int seed = 1;
    public static final int[] CASES;
    public static final int[] switchMapGranularity;
    private static int state;
    private static int step;

    static {
        // Sized by the enum, so each ordinal has a slot; constants not listed here map to 0.
        int[] cases = new int[Granularity.values().length];
        cases[Granularity.USER_TOKEN.ordinal()] = 1;
        cases[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        cases[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        cases[Granularity.NONE.ordinal()] = 4;
        CASES = cases;
        switchMapGranularity = cases;
        // seed is 1, so i is 110 and state becomes 110.
        int i = seed + 109;
        state = i % 128;
        step = i % 128;
        // Opaque branch: seed never changes, so the sum stays even
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
