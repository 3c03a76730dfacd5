/*
 * Receives completion of a Play in-app review info request and passes the task, plus the success
 * and failure callbacks, manager and activity captured at construction, to
 * InAppReviewManager.onReviewFlowComplete.
 */
package o;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class ActivityCompleteListener implements OnCompleteListener<com.google.android.play.core.review.ReviewInfo> {
  private static int sSeed = 0;
  private static int sCycle = 1;

  public final Function0 onSuccess;
  public final InAppReviewManager handler;
  public final Activity activity;
  public final Function0 onFailure;

  /**
   * All four fields are fixed here and read only when the task completes.
   */
  public ActivityCompleteListener(
      Function0 onSuccess,
      InAppReviewManager handler,
      Activity activity,
      Function0 onFailure) {
    this.onSuccess = onSuccess;
    this.handler = handler;
    this.activity = activity;
    this.onFailure = onFailure;
  }

  @Override
  public final void onComplete(Task<com.google.android.play.core.review.ReviewInfo> task) {
    int i = 43 + sSeed;
    sCycle = i % 128;
    int i2 = i % 2;
    // All handling of the task, including which callback runs, happens in this static call.
    InAppReviewManager.onReviewFlowComplete(onSuccess, handler, activity, onFailure, task);
    if (i2 == 0) {
      int i3 = 87 / 0;
    }
  }
}
