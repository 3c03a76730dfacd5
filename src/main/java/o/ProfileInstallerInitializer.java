/*
 * Sets a view's transition visibility. On API 28 it defers to TransitionViewHelper; otherwise it
 * calls View.setTransitionVisibility directly until a call throws NoSuchMethodError. After that
 * the static flag turns later calls into no-ops.
 */
package o;

import android.os.Build;
import android.view.View;

class ProfileInstallerInitializer extends TransitionViewHelper {
    /**
     * Static, so one failure disables the direct call for all instances; nothing resets it.
     */
    private static boolean transitionVisibilityAvailable = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (transitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // Method missing on this platform; stop trying
                transitionVisibilityAvailable = false;
            }
        }
    }
}
