package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Root layout of the downgrade and provider layouts. */
public class setStackedBackground extends ConstraintLayout {
    public setStackedBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
