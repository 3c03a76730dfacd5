package o;

public final class GranularityStates {
    private static int stateIndex = 1;
    public static final int[] $SwitchMap$o$Granularity;
    private static int sequenceCounter;

    static {
        // Maps Granularity ordinals to switch case numbers 1 to 4. Constants not listed here keep
        // 0, so a switch over them falls to its default branch.
        int[] is = new int[Granularity.values().length];
        is[Granularity.USER_TOKEN.ordinal()] = 1;
        is[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        is[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        is[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = is;
        int i = stateIndex + 15;
        sequenceCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
