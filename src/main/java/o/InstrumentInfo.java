/*
 * Static initialization builds the same Granularity ordinal-to-case table as its sibling classes,
 * then updates a counter and branches on its parity.
 */
package o;

public final class InstrumentInfo {

    private static int guardCounter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int switchCounter;

    static {
        InstrumentInfo.switchCounter = 1;

        try {
            // Sized from values() so every constant has a slot; constants not assigned below keep
            // 0.
            int[] ordinals = new int[Granularity.values().length];

            ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
            ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
            ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
            ordinals[Granularity.NONE.ordinal()] = 4;
            $SwitchMap$o$Granularity = ordinals;
        } catch (Exception exception) {
            throw exception;
        }

        // guardCounter is never assigned before this, so it is 0: i is 31 and switchCounter
        // becomes 31, replacing the 1 set above; 31 is odd, so the branch below does not run.
        int i = InstrumentInfo.guardCounter + 31;

        InstrumentInfo.switchCounter = i % 128;
        boolean flag = i % 2 == 0;

        // Dereferences null on purpose when the counter is even.
        if (flag) {
            Object obj = null;

            Object[] aobject = (Object[]) obj;

            try {
                int j = aobject.length;
            } catch (Throwable throwable) {
                throw throwable;
            }

        }
    }
}
