package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Footer holder; callers add and remove its child views. */
public class ActionButton2 extends FrameLayout {
    public ActionButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
