package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Styled holder in the provider layout. */
public class setStyle extends FrameLayout {
    public setStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
