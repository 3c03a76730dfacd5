/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4 for switch dispatch;
 * ordinals of any other constants stay 0.
 */
package o;

public final class GranularityMap
{
    public static final int[] GRANULARITY_CASES;
    private static int initCounter;
    private static int counter;
    
    static {
        GranularityMap.initCounter = 1;
        final int[] cases = new int[Granularity.values().length];
        cases[Granularity.USER_TOKEN.ordinal()] = 1;
        cases[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        cases[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        cases[Granularity.NONE.ordinal()] = 4;
        GRANULARITY_CASES = cases;
        // With initCounter 1, n is 14, so counter becomes 14 and the odd branch below is not
        // entered.
        final int n = GranularityMap.initCounter + 13;
        GranularityMap.counter = n % 128;
        // Obfuscation trap: dereferences null when the counter is odd.
        if (n % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
    }
}
