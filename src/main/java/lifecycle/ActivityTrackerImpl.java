/*
 * Follows the application's activities through one lifecycle dispatcher registered with the
 * Application, keeping a list of resumed activities and a count of started ones. The first start
 * while in background opens a session. When the count drops to zero, a delayed main-thread task
 * closes the session 200 ms later unless another start cancels it. Each override updates this
 * state before forwarding the event to added lifecycle listeners, and session events fan out
 * through a separate dispatcher.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrackerImpl implements ActivityTracker {

    private static ActivityTrackerImpl instance;

    /**
     * Time reported when the session stops: the moment the delayed task was due to run, that is,
     * stop time plus 200 ms.
     */
    private long backgroundTime;
    private int startedCount = 0;
    private boolean inForeground;
    private final List<Activity> resumedActivities = new ArrayList<>();
    private final SessionDispatcher sessionListeners = new SessionDispatcher();
    /**
     * The overrides use stateIndex and foregroundRunnable, declared below; both are assigned
     * during construction, before registerCallbacks can deliver any event.
     */
    private final LifecycleDispatcher lifecycleListener = new LifecycleDispatcher() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivities.add(activity);
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedActivities.remove(activity);
            super.onActivityPaused(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Cancels a pending session end. For example, activity A stops at 1000 ms (count 0,
            // end posted for 1200) and B starts at 1100, so the session continues without a new
            // start event.
            stateIndex.removeCallbacks(foregroundRunnable);
            ActivityTrackerImpl.this.startedCount++;
            if (!inForeground) {
                inForeground = true;
                sessionListeners.onSessionStarted(System.currentTimeMillis());
            }
            super.onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps a stop without a matching start from driving the count below zero.
            if (startedCount > 0) {
                startedCount--;
            }
            // The session ends only if no activity is started again within 200 ms
            if (startedCount == 0 && inForeground) {
                ActivityTrackerImpl.this.backgroundTime = System.currentTimeMillis() + 200;
                stateIndex.postDelayed(foregroundRunnable, 200);
            }
            super.onActivityStopped(activity);
        }
    };

    private final Handler stateIndex = new Handler(Looper.getMainLooper());
    private final Runnable foregroundRunnable = new Runnable() {
        @Override
        public void run() {
            inForeground = false;
            sessionListeners.onSessionStopped(backgroundTime);
        }
    };

    void registerCallbacks(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleListener);
    }

    /**
     * Creates and registers the single instance on the first call; later calls return it and
     * ignore their context.
     */
    public static ActivityTrackerImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityTrackerImpl.class) {
                if (instance == null) {
                    instance = new ActivityTrackerImpl();
                    instance.registerCallbacks(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener.addListener(lifecycleListener);
    }

    @Override
    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener.removeListener(lifecycleListener);
    }

    @Override
    public void addSessionListener(SessionListener sessionListener) {
        this.sessionListeners.addListener(sessionListener);
    }

    @Override
    public void removeSessionListener(SessionListener sessionListener) {
        this.sessionListeners.removeListener(sessionListener);
    }

    @Override
    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public List<Activity> filterActivities(ItemFilter<Activity> predicate) {
        // Returns a fresh list of the resumed activities that match, in resume order; it is empty
        // when none match or none are resumed.
        List<Activity> activities = new ArrayList<>();
        for (Activity activity : resumedActivities) {
            if (predicate.matches(activity)) {
                activities.add(activity);
            }
        }
        return activities;
    }
}
