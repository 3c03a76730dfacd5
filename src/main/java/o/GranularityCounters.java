/*
 * Builds a lookup table that maps each Granularity constant's ordinal to a case number from 1 to
 * 4, for switch dispatch. The array is sized by values().length, so any constant not listed maps
 * to 0.
 */
package o;

public final class GranularityCounters {
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int stateIndex;

    static {
        try {
            int[] ordinals = new int[Granularity.values().length];
            ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
            ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
            ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
            ordinals[Granularity.NONE.ordinal()] = 4;
            $SwitchMap$o$Granularity = ordinals;
        } catch (Exception e) {
            throw e;
        }
        // counter starts at 1 and is never changed here, so step is 104 and stateIndex becomes
        // 104.
        int step = counter + 103;
        stateIndex = step % 128;
        int parity = step % 2;
    }
}
