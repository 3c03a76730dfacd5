/*
 * View binding for a layout that must contain one label TextView. inflate inflates the layout and
 * passes the view to bind, which finds the label child and wraps it with the root view. getRoot
 * returns that root through getRootView. The inflate, bind, getRoot and getRootView methods also
 * advance the two static counters, which all instances share.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemBinding
implements ViewBinding {
    // Counters advanced on each call; their parity selects branches.
    private static int lastState;
    private static int sequence = 1;
    public final TextView label;
    private final RootView root;

    @Override
    public View getRoot() {
        View view;
        int n = ItemBinding.sequence;
        int n2 = n + 41;
        ItemBinding.lastState = n2 % 128;
        if (n2 % 2 != 0) {
            int[] nArray = null;
            view = this.getRootView();
            ((Object)nArray).hashCode();
        } else {
            view = this.getRootView();
        }
        int n3 = ItemBinding.lastState + 87;
        ItemBinding.sequence = n3 % 128;
        if (n3 % 2 != 0) return view;
        Object[] objectArray = null;
        int n4 = objectArray.length;
        return view;
    }

    private ItemBinding(RootView rootView, TextView textView) {
        this.root = rootView;
        this.label = textView;
    }

    public RootView getRootView() {
        int n = ItemBinding.sequence;
        ItemBinding.lastState = (n + 27) % 128;
        RootView rootView = this.root;
        n = ItemBinding.sequence;
        ItemBinding.lastState = (n + 23) % 128;
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        int n = ItemBinding.lastState + 29;
        ItemBinding.sequence = n % 128;
        View view;
        // The parity of lastState plus 29 decides whether the layout inflater attaches the view to
        // viewGroup itself. For example, lastState 1 gives 30, which is even, so the view is
        // attached during inflation.
        if (n % 2 == 0) {
            view = layoutInflater.inflate(R.layout.item_label, viewGroup, true);
        } else {
            view = layoutInflater.inflate(R.layout.item_label, viewGroup, false);
        }
        // When bl is false the inflated view is bound as it is; otherwise it is first added to
        // viewGroup by hand.
        if (!bl) return ItemBinding.bind(view);
        viewGroup.addView(view);
        n = ItemBinding.sequence;
        ItemBinding.lastState = (n + 81) % 128;
        n %= 2;
        return ItemBinding.bind(view);
    }

    public static ItemBinding bind(View view) {
        int n = ItemBinding.lastState;
        ItemBinding.sequence = (n + 113) % 128;
        n %= 2;
        int n2 = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, n2);
        // A missing label child throws an exception naming its resource, so no binding is ever
        // built with a null label.
        if (textView == null) {
            String string = view.getResources().getResourceName(n2);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
        // The root must be a RootView; any other View type passed to bind throws a
        // ClassCastException here.
        ItemBinding itemBinding = new ItemBinding((RootView)view, textView);
        n = ItemBinding.sequence + 7;
        ItemBinding.lastState = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
            return itemBinding;
        }
        return itemBinding;
    }
}
