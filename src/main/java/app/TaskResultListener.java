/*
 * Callback that gets a typed TaskResult through its single deliver method.
 */
package app;

public interface TaskResultListener<T> {
    void deliver(TaskResult<T> result);
}
