/*
 * Fills the same Granularity ordinal-to-case table, numbered 1 to 4, then runs a guarded branch
 * that the values set here never enter.
 */
package app;

public final class GranularitySwitchMap {
    private static int step;
    public static final int[] $SwitchMap$o$Granularity;
    private static int remainder;

    static {
        remainder = 1;
        // Ordinal lookup used by switch statements over Granularity
        int[] ordinals = new int[Granularity.values().length];
        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;
        // With step at 0, i is 5 and remainder becomes 5.
        int i = step + 5;
        remainder = i % 128;
        // An odd i selects 48, so the block is skipped; an even i would enter it, and the null
        // array access would throw out of class initialization.
        if ((i % 2 == 0 ? 28 : 48) != 48) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
