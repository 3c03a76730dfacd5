/*
 * Builds a table indexed by Granularity ordinal that maps USER_TOKEN, USER_OR_APP_TOKEN,
 * RICH_CONTENT_DEV_ENV and NONE to cases 1 to 4; any other constant keeps 0.
 */
package o;

public final class InstrumentInfo$CardClass {

    private static int loaderCounter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int cursorCounter;

    static {
        InstrumentInfo$CardClass.loaderCounter = 1;

        int[] ordinals = new int[Granularity.values().length];

        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;

        // loaderCounter was just set to 1, so i is 124 and cursorCounter becomes 124.
        int i = InstrumentInfo$CardClass.loaderCounter + 123;

        InstrumentInfo$CardClass.cursorCounter = i % 128;
        int j = i % 2;
    }

    public InstrumentInfo$CardClass() {}
}
