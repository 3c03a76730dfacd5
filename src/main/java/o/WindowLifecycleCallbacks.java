/*
 * Activity lifecycle callbacks that also expose a list of windows.
 */
package o;

import android.app.Application;
import android.view.Window;

import java.util.List;

public interface WindowLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {

    public List<Window> getWindows();
}
