/*
 * Binds the text_item layout: a LinearLayout root holding one TextView found by id. inflate
 * inflates detached, adds the view to the parent when asked, and delegates to bind, which throws
 * if the TextView is missing. Each public method advances the two shared static counters, keeping
 * them in 0..127.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextItemBinding implements ViewBinding {
    // Rolling counters; their parity picks the branch taken below.
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private final LinearLayout root;
    public final TextView textView;
    private TextItemBinding(LinearLayout linearLayout, TextView textView2) {
        this.root = linearLayout;
        this.textView = textView2;
    }

    /**
     * Attach is passed as false so that the inflated root is returned, and it is attached by hand
     * only when z is true. Starting from stateSeed 1, the first call sets stateIndex to (1 + 75) %
     * 128 = 76.
     */
    public static TextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = stateSeed + 75;
        stateIndex = i % 128;
        int i2 = i % 2;
        View inflate = layoutInflater.inflate(R.layout.text_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int i4 = stateIndex + 55;
            stateSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        TextItemBinding inflated = bind(inflate);
        int i3 = stateSeed + 15;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return inflated;
    }

    /**
     * Satisfies ViewBinding with the same LinearLayout that getRoot returns.
     */
    public View getRootView() {
        int i = stateSeed + 125;
        stateIndex = i % 128;
        int i2 = i % 2;
        LinearLayout root2 = getRoot();
        int i3 = stateSeed + 79;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return root2;
    }

    public LinearLayout getRoot() {
        int i = stateSeed + 3;
        stateIndex = i % 128;
        int i2 = i % 2;
        LinearLayout linearLayout = this.root;
        int i3 = stateIndex + 7;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return linearLayout;
    }

    /**
     * The exception message names the missing child by its resource name. The root must be a
     * LinearLayout, or the cast fails. If bind follows the first inflate, stateSeed becomes (76 +
     * 45) % 128 = 121.
     */
    public static TextItemBinding bind(View view) {
        int i = stateIndex + 45;
        stateSeed = i % 128;
        int i1 = i % 2;
        int i2 = R.id.textView;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView2 == null) {
            String resourceName = view.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextItemBinding binding = new TextItemBinding((LinearLayout) view, textView2);
        int i3 = stateIndex + 95;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }
}
