package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An option view of the four that o/FilterBinding.java binds (first to fourth). */
public class FilterOptionView extends View {
    public FilterOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
