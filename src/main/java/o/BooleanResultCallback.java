/*
 * Receives an activity result and passes it, cast to Boolean, to the static
 * BaseActivity.handleResult; a non-Boolean result makes the cast throw ClassCastException.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.ui.activities.BaseActivity;

public final class BooleanResultCallback implements ActivityResultCallback {
    // Rolling counters stepped on every result.
    private static int helperIndex = 0;
    private static int resultIndex = 1;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // First result: 1 + 77 = 78, so helperIndex becomes 78.
        int i = resultIndex + 77;
        helperIndex = i % 128;
        int i1 = i % 2;
        BaseActivity.handleResult((Boolean) result);
        int i2 = helperIndex + 15;
        resultIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
