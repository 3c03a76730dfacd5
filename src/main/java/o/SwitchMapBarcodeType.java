/*
 * Builds, once when the class loads, a table from Granularity ordinals to case numbers; any
 * constant not listed stays 0.
 */
package o;

public final class SwitchMapBarcodeType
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
        int i;
        try {
            // counter is 0, so sum is 69 and step becomes 69, replacing the 1 set earlier.
            int sum = counter + 69;
            step = sum % 128;
            i = sum % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        // 69 is odd, so i is 1 and the division block is skipped; if i were 0, the
        // ArithmeticException would be rethrown and class setup would fail.
        if (i != 1) {
            try {
                int quotient = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
