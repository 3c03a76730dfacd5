/*
 * Fills a public int array once, during class initialization, so a Granularity ordinal becomes
 * case number 1 through 4 with a single array read.
 */
package o;

/**
 * Switch lookup table that maps each {@link Granularity} ordinal to a case index.
 */
public final class GranularityOrdinalMapper {

    private static int seed;
    private static int state = 1;

    public static final int[] granularityOrdinals = buildMapper();

    static {
        int next = seed + 35;
        state = next % 128;
        if (next % 2 == 0) {
            int unused = 98 / 0;
        }
    }

    private static int[] buildMapper() {
        Granularity[] values = Granularity.values();
        // Sizing by values().length keeps each ordinal in bounds; the four named constants get 1
        // to 4 and any other slot keeps 0.
        int[] ordinals = new int[values.length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        return ordinals;
    }
}
