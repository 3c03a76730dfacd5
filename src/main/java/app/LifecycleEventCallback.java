package app;

public interface LifecycleEventCallback extends LifecycleCallback {
    /**
     * Receives the owner along with its Lifecycle.onGetStatsCompleted value.
     */
    void onLifecycleChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.onGetStatsCompleted change);
}
