/*
 * Inflates the item actions layout and gathers its title, subtitle, action text, icon and two item
 * buttons into one holder. inflate builds the view detached from the parent, adds it only when
 * asked, and then hands it to bind. bind looks up each child in a fixed order, and the first child
 * that is missing stops the lookup and is reported by its resource name.
 */
package common;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of R.layout.item_actions, each found by id under the inflated root.
 */
public final class ItemBinding implements ViewBinding {
    private static int sLast;
    private static int sNext = 1;
    public final TextView actionView;
    public final ImageView iconView;
    public final ItemButton primaryButton;
    private final ConstraintLayout root;
    public final ItemButton secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Private, so instances come only from bind, after each of the six children has been found
     * non-null.
     */
    private ItemBinding(ConstraintLayout rootLayout, TextView textView, ItemButton itemButton, ItemButton itemButton2, TextView textView2, ImageView imageView, TextView textView3) {
        this.root = rootLayout;
        this.titleView = textView;
        this.primaryButton = itemButton;
        this.secondaryButton = itemButton2;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.actionView = textView3;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = sLast + 57;
        sNext = i % 128;
        // Passing false for attachToParent lets viewGroup supply layout params without attaching
        // the view. The view is added explicitly only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_actions, viewGroup, false);
        if (z) {
            int i2 = sNext + 83;
            sLast = i2 % 128;
            viewGroup.addView(inflate);
            int i3 = sLast + 83;
            sNext = i3 % 128;
        }
        return bind(inflate);
    }

    public static ItemBinding bind(View view) {
        // i holds the id currently being looked up, so the exception below names exactly the first
        // view that was not found.
        int i = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textView != null) {
            i = R.id.primary_button;
            ItemButton itemButton = (ItemButton) ViewBindings.findChildViewById(view, R.id.primary_button);
            if (itemButton != null) {
                i = R.id.secondary_button;
                ItemButton itemButton2 = (ItemButton) ViewBindings.findChildViewById(view, R.id.secondary_button);
                if (itemButton2 != null) {
                    int i2 = sLast + 81;
                    sNext = i2 % 128;
                    i = R.id.subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    if (textView2 != null) {
                        i = R.id.icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (imageView != null) {
                            i = R.id.action;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.action);
                            if (textView3 != null) {
                                // The root view must itself be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) view, textView, itemButton, itemButton2, textView2, imageView, textView3);
                                int i3 = sNext + 109;
                                sLast = i3 % 128;
                                return itemBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if title and primary_button exist but
        // secondary_button does not, i holds R.id.secondary_button and the message gives that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        int i = sLast + 111;
        sNext = i % 128;
        ConstraintLayout rootLayout = this.root;
        if (i % 2 == 0) {
            int i2 = 88 / 0;
        }
        return rootLayout;
    }

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout as getRoot, typed as
     * View.
     */
    public View getRootView() {
        int i = sNext + 11;
        sLast = i % 128;
        ConstraintLayout rootLayout = getRoot();
        int i2 = sLast + 83;
        sNext = i2 % 128;
        return rootLayout;
    }
}
