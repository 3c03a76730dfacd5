/*
 * Copies a view's layout margins into a caller-supplied Rect as left, top, right, bottom. It
 * writes zeros when the LayoutParams are not MarginLayoutParams, so a scratch Rect never keeps
 * stale values between calls.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class MarginsHelper {
    private void copyMargins(final Rect rect, final ViewGroup.MarginLayoutParams params) {
        rect.set(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }
    
    public void getMargins(final Rect rect, final View view) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            this.copyMargins(rect, (ViewGroup.MarginLayoutParams)layoutParams);
        }
        else {
            rect.set(0, 0, 0, 0);
        }
    }
}
