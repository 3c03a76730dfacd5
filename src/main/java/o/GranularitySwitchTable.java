/*
 * Maps Granularity ordinals to case numbers 1 to 4 once, at class load, for switch statements over
 * that enum.
 */
package o;

public final class GranularitySwitchTable {
    private static int offset = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        // Constants not assigned below keep the default 0.
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        int i = offset + 95;
        state = i % 128;
        int parity = i % 2;
    }
}
