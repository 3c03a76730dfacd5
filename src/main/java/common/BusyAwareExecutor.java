/*
 * An Executor that can also report whether it is busy through isBusy.
 */
package common;

import java.util.concurrent.Executor;

public interface BusyAwareExecutor extends Executor {
   boolean isBusy();
}
