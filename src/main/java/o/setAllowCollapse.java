/*
 * A ConstraintLayout with no added behaviour. WebviewWithProgressBinding casts its root to this
 * type, so that layout's root must be one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Root layout of the collapse layouts. */
public class setAllowCollapse extends ConstraintLayout {
    public setAllowCollapse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
