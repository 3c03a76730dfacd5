/*
 * Builds, once at class load, a table from each Granularity constant's ordinal to a case number
 * from 1 to 4, for switches over Granularity.
 */
package internal;

import o.Granularity;

public final class MyLocationEnabled {
    private static int flowState;
    // Switch table: the case number for each Granularity constant.
    public static final int[] granularityOrdinals;
    private static int flowSeed;

    static {
        flowSeed = 1;
        // Sized from values() so every ordinal has a slot; any constant not listed below keeps 0.
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        granularityOrdinals = ordinals;
        int i = flowState + 55;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
