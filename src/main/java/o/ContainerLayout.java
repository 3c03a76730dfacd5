/*
 * Subclasses ConstraintLayout unchanged; the two-argument constructor is the one layout XML
 * inflation calls.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Root of the container layouts. */
public class ContainerLayout extends ConstraintLayout {
    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
