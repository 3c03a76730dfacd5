/*
 * Builds the same ordinal-to-case table for Granularity as the other counter classes: the four
 * listed constants map to 1–4 and any other constant maps to 0. Afterwards it sets stateIndex from
 * a fixed step.
 */
package o;

public final class OffsetCounters {
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int stateIndex;

    static {
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // counter is 1 at this point, so step is 106 and stateIndex becomes 106.
        int step = counter + 105;
        int nextState = step % 128;
        try {
            stateIndex = nextState;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
