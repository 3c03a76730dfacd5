package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Options holder; callers clear and fill it. */
public class setImeOptions extends LinearLayout {
    public setImeOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
