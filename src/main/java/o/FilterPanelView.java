package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The panel view that o/FilterBinding.java binds as its array. */
public class FilterPanelView extends View {
    public FilterPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
