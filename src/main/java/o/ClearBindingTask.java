/*
 * Runnable that clears the binding held by a LifecycleViewBindingProperty when it runs, with two
 * static counters updated before and after that call.
 */
package o;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

public final class ClearBindingTask implements Runnable {
    /**
     * Property whose clear() is called each time run() executes; it is set once in the
     * constructor.
     */
    public final LifecycleViewBindingProperty property;
    private static int lastResult;
    private static int counter;
    
    static {
        ClearBindingTask.lastResult = 0;
        ClearBindingTask.counter = 1;
    }
    
    public ClearBindingTask(final LifecycleViewBindingProperty property) {
        this.property = property;
    }
    
    @Override
    public final void run() {
        // Obfuscation arithmetic: counter stays 1, so the odd branch is never taken.
        final int n = ClearBindingTask.counter + 55;
        // With counter fixed at 1 by the static block, this stores 56 here and 18 after the clear.
        ClearBindingTask.lastResult = n % 128;
        if (n % 2 != 0) {
            this.property.clear();
            final int n2 = 69 / 0;
        }
        else {
            this.property.clear();
        }
        final int n3 = ClearBindingTask.counter + 17;
        ClearBindingTask.lastResult = n3 % 128;
    }
}
