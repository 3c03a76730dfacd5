package o;

public final class GranularityState {
    private static int tokenState;
    /**
     * Indexed by Granularity ordinal; constants not listed stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$o$Granularity;
    private static int token = 1;

    static {
        // Maps each Granularity to its switch case number.
        int[] map = new int[Granularity.values().length];
        map[Granularity.USER_TOKEN.ordinal()] = 1;
        map[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        map[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        map[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = map;

        // tokenState is never assigned, so next is 15 and token becomes 15.
        int next = tokenState + 15;
        token = next % 128;
        // Never taken: next is odd here.
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
