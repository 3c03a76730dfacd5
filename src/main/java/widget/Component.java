/*
 * Declares a pluggable component: a nested Factory builds one from Options, and instances expose
 * measure, readiness check, initialize-with-listener and release.
 */
package widget;

import android.content.Context;
import app.SizeSpec;

public interface Component {

    interface Factory {
        Component create(Options stateIndex);
    }

    int measure(Context context, SizeSpec size);

    boolean isReady(Context context);

    void initialize(Context context, ComponentListener listener);

    void release(Context context);
}
