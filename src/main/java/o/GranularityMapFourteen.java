/*
 * Builds at class initialization a static table from Granularity ordinal to case number:
 * USER_TOKEN 1, USER_OR_APP_TOKEN 2, RICH_CONTENT_DEV_ENV 3, NONE 4.
 */
package o;

public final class GranularityMapFourteen {
    private static int mirror;
    /** Switch case index for each Granularity ordinal. */
    public static final int[] $SwitchMap$o$Granularity;
    private static int counter;

    static {
        counter = 1;
        // Sized by values().length so each ordinal is in range; constants not set below keep 0.
        int[] is = new int[Granularity.values().length];
        is[Granularity.USER_TOKEN.ordinal()] = 1;
        is[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        is[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        is[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = is;
        int i = mirror + 11;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
