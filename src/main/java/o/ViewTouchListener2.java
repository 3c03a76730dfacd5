/*
 * Touch listener that hands each event to TouchBlocker.handleTouch and returns its result, while
 * updating a static counter.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener2 implements View.OnTouchListener {
    private static int stateSeed;
    private static int stateIndex = 1;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // stateSeed is never written in this class, so next is 11 and next2 is 39 on every call.
        // Both are odd.
        int next = stateSeed + 11;
        stateIndex = next % 128;
        boolean handled = (next % 2) == 0
                ? TouchBlocker.handleTouch(view, event)
                : TouchBlocker.handleTouch(view, event);
        if (next % 2 == 0) {
            Object sink = null;
            sink.hashCode();
        }
        int next2 = stateSeed + 39;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            Object sink = null;
            sink.hashCode();
        }
        return handled;
    }
}
