/*
 * Contract for ActivityData: suspending fetch and save through a Continuation, a Flow of updates,
 * and a synchronous current value.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ActivityRepository {
    Object fetchActivity(Continuation<? super ActivityData> continuation);

    Flow<ActivityData> observeActivities();

    ActivityData currentActivity();

    Object saveActivity(ActivityData activity, Continuation<? super Unit> continuation);
}
