/*
 * Builds, once at class load, a table from each Granularity constant's ordinal to a switch case
 * number from 1 to 4.
 */
package o;

public final class GranularityOrdinalCases {
    private static int seed = 1;
    // Maps Granularity ordinals to switch case indices.
    public static final int[] granularitySwitchMap;
    private static int state;

    static {
        // Sized to hold every constant, so an ordinal left unassigned stays 0, a value none of the
        // four assigned cases uses.
        int[] indices = new int[Granularity.values().length];
        indices[Granularity.USER_TOKEN.ordinal()] = 1;
        indices[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        indices[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        indices[Granularity.NONE.ordinal()] = 4;
        granularitySwitchMap = indices;
        int i = seed + 39;
        state = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
