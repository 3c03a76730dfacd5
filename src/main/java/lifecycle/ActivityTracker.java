/*
 * Contract for tracking activities: listeners for per-activity lifecycle events and app-wide
 * sessions, a foreground flag, and a query over resumed activities.
 */
package lifecycle;

import android.app.Activity;

import java.util.List;

public interface ActivityTracker {

    void addLifecycleListener(LifecycleListener lifecycleListener);

    void removeLifecycleListener(LifecycleListener lifecycleListener);

    void addSessionListener(SessionListener sessionListener);

    void removeSessionListener(SessionListener sessionListener);

    boolean isInForeground();

    List<Activity> filterActivities(ItemFilter<Activity> predicate);
}
