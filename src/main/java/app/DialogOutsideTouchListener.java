/*
 * Forwards touches that land outside a dialog's content to the dialog itself. onTouch rebuilds the
 * content's rectangle from the offset given at construction plus the content view's own position.
 * Touches inside that rectangle pass through unhandled, and any other touch is copied, rewritten
 * to read as outside, and handed to Dialog.onTouchEvent.
 */
package app;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int left = this.left + content.getLeft();
        int top = this.top + content.getTop();
        // Inside the content the touch is left unconsumed, so normal dispatch continues.
        if (new RectF((float) left, (float) top, (float) (content.getWidth() + left), (float) (content.getHeight() + top)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // A lift outside the content reaches the dialog as an outside touch.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 every outside event, not only a lift, becomes a down placed one pixel past
        // the slop, above and left of the origin; with a slop of 8 it lands at (-9, -9).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            int i = this.touchSlop;
            float f = (float) ((-i) - 1);
            outsideEvent.setLocation(f, f);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
