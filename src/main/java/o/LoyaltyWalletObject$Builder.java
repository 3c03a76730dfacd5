/*
 * Builds a table once, at class load, that maps each Granularity ordinal to a case number from 1
 * to 4 for switching on Granularity.
 */
package o;

public final class LoyaltyWalletObject$Builder {
    // Parity counters; the guard branch below throws when the parity is off.
    private static int guardSeed = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int guardState;

    static {
        // Sized by values().length so every ordinal is a valid index; any constant not assigned
        // below maps to 0.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        int next = guardSeed + 67;
        guardState = next % 128;
        if (next % 2 != 0) {
            int quotient = 47 / 0;
        }
    }
}
