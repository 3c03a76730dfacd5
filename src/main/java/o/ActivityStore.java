/*
 * Holds ActivityResult values: current reads the latest one synchronously, results streams them as
 * a Flow, and the Continuation-taking methods push new results, ranges or activity updates.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ActivityStore {

    ActivityResult current();

    Flow<ActivityResult> results();

    Object updateActivity(shared.EmailPreferences activity, Continuation<? super Unit> continuation);

    Object emit(ActivityResult activityResult, Continuation<? super Unit> continuation);

    Object emit(IndexRange range, Continuation<? super Unit> continuation);
}
