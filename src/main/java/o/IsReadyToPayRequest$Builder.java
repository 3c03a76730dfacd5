/*
 * Holds a Granularity ordinal-to-case table filled once at class load, followed by a counter
 * update whose parity decides a branch.
 */
package o;

public final class IsReadyToPayRequest$Builder {

    private static int guardCounter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int builderCounter;

    static {
        IsReadyToPayRequest$Builder.guardCounter = 1;

        int[] ordinals = new int[Granularity.values().length];

        ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
        ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[Granularity.NONE.ordinal()] = 4;
        $SwitchMap$o$Granularity = ordinals;

        // guardCounter was just set to 1, so i is 62 and builderCounter becomes 62; 62 is even, so
        // flag is false and the block below is skipped.
        int i = IsReadyToPayRequest$Builder.guardCounter + 61;

        IsReadyToPayRequest$Builder.builderCounter = i % 128;
        boolean flag = i % 2 != 0;

        // Dereferences null on purpose when the counter is odd.
        if (flag) {
            Object obj = null;

            Object[] aobject = (Object[]) obj;

            try {
                int j = aobject.length;
            } catch (Throwable throwable) {
                // Rethrows unchanged; a throw escaping a static initializer fails class loading
                // with ExceptionInInitializerError.
                throw throwable;
            }

        }
    }

    public IsReadyToPayRequest$Builder() {}
}
