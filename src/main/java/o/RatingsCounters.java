/*
 * Maps Granularity ordinals to case numbers 1–4 for switch statements, leaving any unlisted
 * constant at 0 in an array sized by values().length.
 */
package o;

public final class RatingsCounters {
    private static int counter = 1;
    public static final int[] GRANULARITY_SWITCH_MAP;
    private static int stateIndex;

    static {
        try {
            int[] ordinals = new int[Granularity.values().length];
            ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
            ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
            ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
            ordinals[Granularity.NONE.ordinal()] = 4;
            GRANULARITY_SWITCH_MAP = ordinals;
        } catch (Exception e) {
            throw e;
        }
        // With counter at 1, step is 46, so stateIndex becomes 46.
        int step = counter + 45;
        stateIndex = step % 128;
        int parity = step % 2;
    }
}
