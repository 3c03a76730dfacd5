/*
 * Contract for launching a dialog through a FragmentManager within a Context, taking separate
 * callbacks for the OK and cancel paths.
 */
package o;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogLauncher {
    void launch(Context context, FragmentManager fragmentManager,
                Function0<Unit> onOk, Function0<Unit> onCancel);
}
