/*
 * Declares two no-argument callbacks, onPause and onResume, with no default behaviour.
 */
package o;

public interface LifecycleCallbacks {
    void onPause();
    void onResume();
}
