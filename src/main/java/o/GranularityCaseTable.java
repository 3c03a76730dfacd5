/*
 * Builds, at class load, a static table that maps each Granularity ordinal to a case number from 1
 * to 4, for switches over that enum.
 */
package o;

public final class GranularityCaseTable {
    private static int offset;
    public static final int[] $SwitchMap$o$Granularity;
    private static int state;

    static {
        state = 1;
        // The table is sized by the enum's constant count, so any constant not listed below maps
        // to 0.
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        int i = offset + 43;
        state = i % 128;
        if (i % 2 == 0) {
            int quotient = 37 / 0;
        }
    }
}
