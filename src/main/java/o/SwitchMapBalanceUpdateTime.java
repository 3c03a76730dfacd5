/*
 * Builds, once when the class loads, the granularityMap table from Granularity ordinals to case
 * numbers; any constant not listed stays 0.
 */
package o;

public final class SwitchMapBalanceUpdateTime
{
    private static int counter;
    public static final int[] granularityMap;
    private static int step;
    
    static {
        step = 1;
        // Maps each Granularity ordinal to its switch case index.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        granularityMap = map;
        // counter is 0 and step was set to 1 above, so i is 97 and step becomes 97.
        int i = counter + 97;
        step = i % 128;
        // 97 is odd, so the test gives 1, not 0, and the inner block is skipped; class setup
        // finishes normally.
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
