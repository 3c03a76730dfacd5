/*
 * Touch listener that passes the touched view and event to MessageSnackbar.handleTouch and hands
 * that method's boolean back to Android.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    private static int index = 1;
    private static int cursor;

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        int next = cursor + 95;
        index = next % 128;
        boolean handled;
        if (!(next % 2 == 0)) {
            // Android treats a true result as the touch being consumed, which stops the view's own
            // onTouchEvent from running.
            handled = MessageSnackbar.handleTouch(v, event);
        } else {
            handled = MessageSnackbar.handleTouch(v, event);
            int unused = 88 / 0;
        }
        int after = index + 83;
        cursor = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            return handled;
        }
        return handled;
    }
}
