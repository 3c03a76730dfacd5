/*
 * Builds, once when the class loads, a table from Granularity ordinals to case numbers; any
 * constant not listed stays 0.
 */
package o;

public final class SwitchMapBarcodeAlternateText
{
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int step;
    
    static {
        // Maps each Granularity ordinal to its switch case index.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;
        // counter starts at 1, so i is 108 and step becomes 108.
        int i = counter + 107;
        step = i % 128;
        // 108 is even, so the test yields 0 and the inner block does not run, letting
        // initialization complete.
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
