/*
 * Wraps an activity lifecycle callback object and passes each lifecycle event on to it only when
 * the given filter accepts the activity concerned. Every callback asks the filter again, and
 * nothing is remembered between events. An activity whose acceptance changes during its life can
 * therefore reach the delegate with only some of its events, such as created without destroyed.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards activity lifecycle callbacks to a delegate, only for activities accepted by the filter.
 */
public class FilteredActivityListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives the events that pass the filter, with the activity and any bundle passed through
     * unchanged.
     */
    private final Application.ActivityLifecycleCallbacks delegate;
    /**
     * Consulted synchronously inside each callback, before any forwarding takes place.
     */
    private final ObjectFilter<Activity> activityFilter;

    public FilteredActivityListener(Application.ActivityLifecycleCallbacks delegate, ObjectFilter<Activity> activityFilter) {
        this.delegate = delegate;
        this.activityFilter = activityFilter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityStopped(activity);
        }
    }

    /**
     * The outState bundle reaches the delegate only for accepted activities, so the delegate
     * writes nothing into it for rejected ones.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityFilter.accepts(activity)) {
            delegate.onActivityDestroyed(activity);
        }
    }
}
