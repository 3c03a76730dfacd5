/*
 * Lifecycle observer receiving an owner and the lifecycle event it went through.
 */
package app;

public interface LifecycleEventCallback extends androidx.lifecycle.LifecycleObserver {
    void onLifecycleChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event change);
}
