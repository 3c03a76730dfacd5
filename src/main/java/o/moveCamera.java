/*
 * Maps each Granularity constant's ordinal to a case number from 1 to 4, so code can switch on
 * Granularity through this array; ordinals not set here stay 0.
 */
package o;

public final class moveCamera {
    private static int counter = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int nextIndex;

    static {
        int[] is = new int[Granularity.values().length];
        is[Granularity.USER_TOKEN.ordinal()] = 1;
        is[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        is[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        is[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = is;
        int i = counter + 53;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
