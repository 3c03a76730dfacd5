/*
 * Completes a pending task with a getListener built from a persisted event's key, value and flags,
 * or fails the task with an error. Events without a result, or ones the builder reports as
 * handled, are declined.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

class deferredInstall implements getPendingIntent {
    private final newBuilder builder;
    private final TaskCompletionSource<getListener> taskSource;

    public deferredInstall(newBuilder logger, TaskCompletionSource<getListener> taskSource) {
        this.builder = logger;
        this.taskSource = taskSource;
    }


    @Override
    public boolean handle(getSessionId persistedEvent) {
        if (!persistedEvent.hasResult() || builder.isHandled(persistedEvent)) {
            return false;
        }
        taskSource.setResult(getListener.builder().withKey(persistedEvent.getKey()).withValue(
                persistedEvent.getValue()).withFlags(persistedEvent.getFlags()).build());
        return true;
    }

    @Override
    public boolean onError(Exception e) {
        // trySetException leaves an already completed task unchanged instead of throwing. The
        // error is still reported as consumed.
        taskSource.trySetException(e);
        return true;
    }
}
