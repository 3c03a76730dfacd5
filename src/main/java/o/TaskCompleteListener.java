/*
 * Play Tasks completion listener that holds confirm and cancel callbacks and, when the Task<Void>
 * finishes, passes both with the task to InAppReviewManager.onLaunchComplete.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public TaskCompleteListener(Function0 onConfirm, Function0 onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        InAppReviewManager.onLaunchComplete(onConfirm, onCancel, task);
    }
}
