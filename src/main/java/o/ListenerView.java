package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view of the card layout that o/CardViewHolder2.java binds as its listener. */
public class ListenerView extends View {
    public ListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
