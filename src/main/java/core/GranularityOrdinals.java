/*
 * Builds, once at class load, a table from each Granularity constant's ordinal to a small fixed
 * number, so code can branch on those numbers without depending on the enum's declaration order.
 */
package core;

import o.Granularity;

public final class GranularityOrdinals
{
    // Counters that drive the always-throwing branch below.
    private static int sequenceNext = 1;
    /**
     * Indexed by Granularity.ordinal(): USER_TOKEN gives 1, USER_OR_APP_TOKEN 2,
     * RICH_CONTENT_DEV_ENV 3, NONE 4, and any other constant 0.
     */
    public static final int[] ordinalMap;
    private static int sequenceIndex;
    
    static {
        final int[] ordinalMap2 = new int[Granularity.values().length];
        ordinalMap2[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinalMap2[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinalMap2[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinalMap2[Granularity.NONE.ordinal()] = 4;
        ordinalMap = ordinalMap2;
        // Static initializers run in textual order, so sequenceNext is already 1 here: sequence is
        // 98, which is even, so the branch below is skipped and sequenceIndex becomes 98.
        final int sequence = GranularityOrdinals.sequenceNext + 97;
        GranularityOrdinals.sequenceIndex = sequence % 128;
        if (sequence % 2 != 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
    }
}
