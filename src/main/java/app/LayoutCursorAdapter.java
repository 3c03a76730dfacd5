/*
 * Abstract CursorAdapter that creates each row view by inflating one layout resource; the cursor
 * is not read when views are created, so filling them in is left to subclasses.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends androidx.cursoradapter.widget.CursorAdapter {
    private int dropDownLayoutId;
    private LayoutInflater inflater;
    private int layoutId;

    @Override // app.TaskStackBuilder
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Passing false uses the parent only for layout params, without attaching the view to it.
        return this.inflater.inflate(this.layoutId, viewGroup, false);
    }

    @Override // app.TaskStackBuilder
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.dropDownLayoutId, viewGroup, false);
    }

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor cursor, boolean z) {
        super(context, cursor, z);
        // Both layout ids are set to the same resource, so drop-down rows are inflated from the
        // normal row layout.
        this.dropDownLayoutId = layout;
        this.layoutId = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
