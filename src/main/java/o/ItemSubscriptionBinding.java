/*
 * Binds the item_subscription layout to a typed holder. inflate creates the tree detached,
 * attaches it to the parent only when asked, and then calls bind; bind throws with the resource
 * name of text_view if that view cannot be found. getRoot and getRootLayout return the same stored
 * root, and the static counters are updated across calls and shared by all instances.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding for item_subscription. The root is a ConstraintLayout holding one required text view.
 */
public final class ItemSubscriptionBinding implements ViewBinding {
    /**
     * Shared by all instances; each update stores a sum modulo 128, which keeps the values in 0 to
     * 127.
     */
    private static int sIndex = 1;
    private static int sCounter = 0;
    private final ConstraintLayout rootView;
    public final TextView textView;
    
    /**
     * Returns the same root as getRootLayout, widened to View for the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        int i;
        boolean z;
        int i2 = sCounter + 33;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = sCounter + 49;
        sIndex = i4 % 128;
        if (i4 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return rootLayout;
        }
        i = 96 / 0;
        return rootLayout;
    }
    
    /**
     * Private; bind is the only place that constructs instances, and it does so only after the
     * text view has been found.
     */
    private ItemSubscriptionBinding(ConstraintLayout rootLayout, TextView textView) {
        this.rootView = rootLayout;
        this.textView = textView;
    }
    
    public ConstraintLayout getRootLayout() {
        int i2 = sIndex + 85;
        sCounter = i2 % 128;
        int i1 = i2 % 2;
        ConstraintLayout rootLayout = this.rootView;
        int i3 = sCounter + 27;
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return rootLayout;
    }
    
    /**
     * With z true the inflated view is added to viewGroup afterwards, so viewGroup must then be
     * non-null; with z false, viewGroup only supplies layout parameters during inflation.
     */
    public static ItemSubscriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_subscription, viewGroup, false);
        if (z) {
            int i = sIndex + 87;
            sCounter = i % 128;
            int i1 = i % 2;
            viewGroup.addView(inflate);
        }
        ItemSubscriptionBinding bind = bind(inflate);
        int i3 = sIndex + 97;
        sCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bind;
    }
    
    public static ItemSubscriptionBinding bind(View view) {
        int i = sIndex + 121;
        sCounter = i % 128;
        int i2 = i % 2;
        int i3 = R.id.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
        if (textView != null) {
            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // follows.
            ItemSubscriptionBinding binding = new ItemSubscriptionBinding((ConstraintLayout) view, textView);
            int i4 = sCounter + 49;
            sIndex = i4 % 128;
            int i5 = i4 % 2;
            return binding;
        }
        // Reached only when text_view is missing; the message carries its resource name rather
        // than the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }
}
