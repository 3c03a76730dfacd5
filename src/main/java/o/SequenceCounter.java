/*
 * Builds, once at class load, a table from Granularity ordinals to case numbers 1 to 4 for
 * switches on that enum, and steps the static counters.
 */
package o;

public final class SequenceCounter {
    private static int previousSequence;
    public static final int[] $SwitchMap$o$Granularity;
    private static int sequence;

    static {
        sequence = 1;
        // Sized to the full Granularity constant count; any ordinal not listed keeps 0, which
        // matches no case.
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        int i = previousSequence + 121;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Faults on purpose when the counter is even.
            ((Object) null).hashCode();
        }
    }
}
