package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** State holder in the provider layout. */
public class resetOverride extends FrameLayout {
    public resetOverride(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
