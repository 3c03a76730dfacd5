/*
 * Listener type for Android activity lifecycle callbacks, fanned out by the dispatcher.
 */
package lifecycle;

import android.app.Application;

public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {
}
