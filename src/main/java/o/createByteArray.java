package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A content view of the touch-filtered layout that TouchFilterLayoutBinding binds. */
public class createByteArray extends FrameLayout {
    public createByteArray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
