/*
 * Builds, once when the class loads, a table from Granularity ordinals to case numbers; any
 * constant not listed stays 0.
 */
package o;

public final class SwitchMapBarcodeValue
{
    private static int counter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int step;
    
    static {
        step = 1;
        // Maps each Granularity ordinal to its switch case index.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        // counter is 0, so i is 91 and step becomes 91, replacing the initial 1.
        int i = counter + 91;
        step = i % 128;
        // 91 is odd, so the test gives 1 and the division block is skipped, leaving the table
        // available.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
