/*
 * Wraps a Kotlin Function0 as a Runnable so it can be handed to APIs that take a Runnable; run
 * passes the stored function to FunctionDispatcher.dispatch instead of invoking it directly.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    private static int stateIndex = 1;
    private static int stateSeed;

    public FunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = FunctionRunnable.stateIndex + 19;
        FunctionRunnable.stateSeed = i % 128;
        boolean z = !(i % 2 == 0);
        // The function object itself is passed, not its result, so when and whether it is invoked
        // is left to dispatch.
        FunctionDispatcher.dispatch(this.function);
        if (z) {
            Object[] args = null;
            int length = args.length;
        }
        int i2 = FunctionRunnable.stateSeed + 55;
        FunctionRunnable.stateIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int i3 = 3 / 0;
    }
}
