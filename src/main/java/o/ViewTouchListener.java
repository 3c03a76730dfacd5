/*
 * Passes each touch to MessageSnackbar.handleTouch, whose boolean becomes the return value that
 * tells Android whether the touch was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {

    // Rolling counters that select the branch below; every touch steps them.
    private static int touchSeed;

    private static int touchIndex = 1;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = touchSeed + 83;
        touchIndex = i % 128;
        int i1 = i % 2;
        boolean handled = MessageSnackbar.handleTouch(view, motionEvent);
        // First touch: touchSeed 0 gives touchIndex 83, then i2 = 152 and touchSeed 24; 152 is
        // even, so odd is false.
        int i2 = touchIndex + 69;
        touchSeed = i2 % 128;
        boolean odd = i2 % 2 != 0;
        if (odd) {
            try {
                Object obj = null;
                obj.hashCode();
                return handled;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handled;
    }
}
