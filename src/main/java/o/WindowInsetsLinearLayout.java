/*
 * LinearLayout that lets one registered listener see the system-window insets before the normal
 * LinearLayout handling runs. The return value always comes from the superclass.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.appcompat.widget.FitWindowsViewGroup;

public class WindowInsetsLinearLayout extends LinearLayout implements FitWindowsViewGroup {
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public WindowInsetsLinearLayout(Context context) {
        super(context);
    }

    public WindowInsetsLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        FitWindowsViewGroup.OnFitSystemWindowsListener listener = this.listener;
        // The listener receives the same rect object the superclass then gets, so any changes it
        // makes are what the superclass applies.
        if (listener != null) {
            listener.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
