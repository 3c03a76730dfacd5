/*
 * Builds, once at class load, a table from Granularity ordinals to case numbers 1 through 4 for
 * switching on Granularity.
 */
package o;

public final class Counters {
    private static int seed;
    // Maps Granularity ordinals to switch case numbers.
    public static final int[] $SwitchMap$o$Granularity;
    private static int stateIndex;

    static {
        stateIndex = 1;
        // The table is sized to every constant, and any constant not assigned below keeps case 0.
        int[] table = new int[Granularity.values().length];
        table[Granularity.USER_TOKEN.ordinal()] = 1;
        table[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        table[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        table[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = table;
        int next = seed + 97;
        stateIndex = next % 128;
        int unused = next % 2;
    }
}
