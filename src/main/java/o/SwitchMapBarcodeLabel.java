/*
 * Builds, once when the class loads, a table from Granularity ordinals to case numbers; any
 * constant not listed stays 0.
 */
package o;

public final class SwitchMapBarcodeLabel
{
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int step;
    
    static {
        // Any exception while the table is built is rethrown unchanged, so class initialization
        // fails just as it would without the try.
        try {
            // Maps each Granularity ordinal to its switch case index.
            int[] map = new int[Granularity.values().length];
            map[Granularity.USER_TOKEN.ordinal()] = 1;
            map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
            map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
            map[Granularity.NONE.ordinal()] = 4;
            $SwitchMap$o$Granularity = map;
        } catch (Exception e) {
            throw e;
        }
        // counter starts at 1, so i is 14 and step becomes 14.
        int i = counter + 13;
        step = i % 128;
        int parity = i % 2;
    }
}
