/*
 * Contract for showing something over an Activity, taking separate callbacks for the OK and cancel
 * paths.
 */
package o;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActivityLauncher {
    void show(Activity activity, Function0<Unit> onOk, Function0<Unit> onCancel);
}
