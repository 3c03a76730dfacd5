/*
 * Fills a Granularity ordinal-to-case table at class load, USER_TOKEN as 1 through NONE as 4, and
 * then updates lookupCounter.
 */
package o;

public final class IsReadyToPayRequest {

    private static int indexCounter;
    public static final int[] $SwitchMap$o$Granularity;
    private static int lookupCounter;

    static {
        IsReadyToPayRequest.lookupCounter = 1;

        try {
            int[] ordinals = new int[Granularity.values().length];

            ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
            ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
            ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
            ordinals[Granularity.NONE.ordinal()] = 4;
            $SwitchMap$o$Granularity = ordinals;
        } catch (Exception exception) {
            throw exception;
        }

        // indexCounter is still at its default 0, so i is 113 and lookupCounter becomes 113,
        // replacing the 1 set above.
        int i = IsReadyToPayRequest.indexCounter + 113;

        IsReadyToPayRequest.lookupCounter = i % 128;
        int j = i % 2;
    }
}
