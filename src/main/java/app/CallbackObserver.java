/*
 * Forwards each observed value to one fixed ChangeCallback through ChangeCallback.dispatch,
 * stepping the shared static counters on every call.
 */
package app;

public final class CallbackObserver implements ValueObserver {
    // Rolling counters; the parity of their sum selects a branch below.
    private static int state;
    private static int counter = 1;
    public final ChangeCallback callback;

    public CallbackObserver(ChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // counter is never reassigned, so next is always 74; 74 is even, so the ternary yields 30
        // and only the else-branch dispatch runs.
        int next = counter + 73;

        state = next % 128;
        if ((next % 2 != 0 ? 26 : 30) != 30) {
            ChangeCallback.dispatch(this.callback, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ChangeCallback.dispatch(this.callback, value);
        }
    }
}
