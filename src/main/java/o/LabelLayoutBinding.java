/*
 * Wraps a layout whose LinearLayout root holds a single required label TextView. onInflate
 * inflates the layout unattached, optionally adds it to the parent itself, then hands the new view
 * to bind. bind checks that the label exists and builds the binding. Both static methods and both
 * accessors update the shared static counters.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelLayoutBinding implements ViewBinding {

    // Rolling counters, updated from each other on every call.
    private static int counter;

    private static int offset = 1;

    public final TextView labelText;

    private final LinearLayout rootLayout;

    private LabelLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.labelText = textView;
    }

    /**
     * Delegates to getRoot, so both accessors return the same LinearLayout.
     */
    public View getView() {
        offset = (counter + 9) % 128;
        LinearLayout layout = getRoot();
        offset = (counter + 19) % 128;
        return layout;
    }

    public LinearLayout getRoot() {
        int i = counter + 81;
        offset = i % 128;
        if (i % 2 != 0) {
            return this.rootLayout;
        }
        LinearLayout linearLayout = this.rootLayout;
        ((Object) null).hashCode();
        return linearLayout;
    }

    public static LabelLayoutBinding onInflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        offset = (counter + 113) % 128;
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, which bind needs. When attachToParent is true, viewGroup must be non-null
        // because addView is then called on it.
        View inflate = layoutInflater.inflate(CommonRes.layout.label_layout, viewGroup, false);
        if (attachToParent) {
            counter = (offset + 99) % 128;
            viewGroup.addView(inflate);
            counter = (offset + 43) % 128;
        }
        return bind(inflate);
    }

    public static LabelLayoutBinding bind(View view) {
        offset = (counter + 79) % 128;
        int id = CommonRes.id.label_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast runs only after the label lookup succeeds, and it assumes the view is the
        // LinearLayout root of this layout.
        LinearLayout linearLayout = (LinearLayout) view;
        LabelLayoutBinding listener = new LabelLayoutBinding(linearLayout, textView);
        counter = (offset + 31) % 128;
        return listener;
    }
}
