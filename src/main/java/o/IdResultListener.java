/*
 * Completes the given task with an entry's id once the entry is assigned, released or absent,
 * returning true to mark the entry handled. In any other state, and on an error, it returns false
 * and leaves the task pending.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

class IdResultListener implements IdEntryListener {
    final TaskCompletionSource<String> taskCompletionSource;

    public IdResultListener(TaskCompletionSource<String> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public boolean onEntry(IdEntry entry) {
        if (!entry.isIdAssigned() && !entry.isIdReleased() && !entry.isIdAbsent()) {
            return false;
        }
        this.taskCompletionSource.trySetResult(entry.getId());
        return true;
    }

    @Override
    public boolean onError(Exception exception) {
        return false;
    }
}
