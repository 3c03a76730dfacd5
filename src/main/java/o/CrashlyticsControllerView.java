package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Action bar holder in the provider layout. */
public class CrashlyticsControllerView extends FrameLayout {
    public CrashlyticsControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
