/*
 * Builds a switch lookup table keyed by Granularity ordinal, giving four constants the case
 * numbers 1–4. Any constant not listed keeps 0. The block also sets resultState from result.
 */
package o;

public final class GranularityActions {
    private static int result = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int resultState;

    static {
        // Maps each Granularity to its switch case number.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;

        // result starts at 1, so next is 48 and resultState is 48 % 128 = 48.
        int next = result + 47;
        resultState = next % 128;
        int parity = next % 2;
    }
}
