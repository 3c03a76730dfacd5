/*
 * Runs the Play in-app review in two asynchronous steps: show requests a ReviewInfo, and a
 * successful request then launches the review flow for the given activity. The companion's static
 * functions handle each completed task, one launching the flow from the request result and the
 * other mapping the launch task's success to onSuccess or onFailure.
 */
package o

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppReviewManager(private val reviewManager: ReviewManager) : ActivityLauncher {

    companion object {
        @JvmStatic
        fun onLaunchComplete(onSuccess: () -> Unit, onFailure: () -> Unit, task: Task<*>) {
            notifyOutcome(onSuccess, onFailure, task)
        }

        @JvmStatic
        fun onReviewFlowComplete(onFailure: () -> Unit, manager: InAppReviewManager, activity: Activity, onSuccess: () -> Unit, task: Task<*>) {
            launchReview(onFailure, manager, activity, onSuccess, task)
        }

        private fun launchReview(
            onFailure: () -> Unit,
            manager: InAppReviewManager,
            activity: Activity,
            onSuccess: () -> Unit,
            task: Task<*>
        ) {
            // Only a successful request with a non-null ReviewInfo launches the flow; a successful
            // request with a null result invokes neither callback.
            if (task.isSuccessful) {
                (task.result as ReviewInfo?)?.let { result ->
                    manager.reviewManager
                        .launchReviewFlow(activity, result)
                        .addOnCompleteListener(TaskCompleteListener(onSuccess, onFailure))
                }
            } else {
                onFailure()
            }
        }

        private fun notifyOutcome(onSuccess: () -> Unit, onFailure: () -> Unit, task: Task<*>) {
            if (task.isSuccessful) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    override fun show(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // ActivityCompleteListener takes the same arguments in the same order as
        // onReviewFlowComplete, minus the task.
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener(ActivityCompleteListener(onFailure, this, activity, onSuccess))
    }
}
