/*
 * Binds the item_view layout. inflate inflates it, optionally adds it to a parent and hands it to
 * bind, which finds the options, image and text children and wraps them with the root. Every
 * accessor also advances two shared static counters modulo 128, and the parity of a counter
 * chooses between branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import app.OptionsView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewBinding implements ViewBinding {
    // Parity counters; on some parities the accessors below deliberately dereference null.
    private static int counter = 0;
    private static int lastIndex = 1;
    /**
     * Root of the inflated layout, returned by both getRoot and getRootView.
     */
    private final ConstraintLayout root;

    public final OptionsView options;

    public final ImageView imageView;

    public final TextView textView;

    public View getRootView() {
        // Both branches fetch the root the same way. With counter even, lastIndex is odd, so the
        // later check is false and root is returned.
        lastIndex = (counter + 29) % 128;
        boolean BinderCall = lastIndex % 2 == 0;
        ConstraintLayout root;
        try {
            if (BinderCall) {
                root = getRoot();

            } else {
                root = getRoot();
            }
        } catch (Exception e) {
            throw e;
        }

        if (BinderCall) {
            Object obj;
            try {
                obj = null;
                obj.getClass();
            } catch (Throwable th) {
                throw th;
            }
        }
        return root;
    }

    private ItemViewBinding(ConstraintLayout root, OptionsView options, ImageView imageView, TextView textView) {
        this.root = root;
        this.options = options;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Worked example: counter 0 gives lastIndex 11, so i stays 1 and root is returned; counter
     * then becomes 14.
     */
    public ConstraintLayout getRoot() {
        int i;
        ConstraintLayout rootLayout;
        try {
            int i2 = counter;

            i = 1;
            lastIndex = (i2 + 11) % 128;
            if (i2 % 2 != 0) {
                i = 0;
            }
        } catch (Exception e) {
            throw e;
        }

        if (i != 1) {
            rootLayout = this.root;
            try {
                Object obj = null;
                obj.getClass();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            rootLayout = this.root;
        }
        // The net effect is counter + 14 modulo 128. Because 128 is even, each call keeps
        // counter's parity.
        counter = (lastIndex + 3) % 128;
        boolean z = counter % 2 != 0;
        return rootLayout;
    }

    public static ItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = counter;
        int i2 = (i + 1) % 128;
        lastIndex = i2;
        boolean z = i2 % 2 == 0;

        // Inflated with attachToRoot false and added by hand below, so the returned view is the
        // item itself rather than the parent. viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(AppResourceIds.Layout.item_view, viewGroup, false);
        if (attachToParent) {
            int i3 = lastIndex + 41;
            // Equals the old counter + 42 modulo 128, which again keeps its parity.
            counter = i3 % 128;
            boolean even = i3 % 2 == 0;
            viewGroup.addView(inflate);
            if (!even) {
                try {
                    Object obj = null;
                    obj.getClass();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        ItemViewBinding bind = bind(inflate);
        int i4 = counter + 47;
        lastIndex = i4 % 128;
        boolean z2 = i4 % 2 == 0;
        return bind;
    }


    /**
     * Looks up the children in the order options, image, text. i2 always holds the ID of the
     * current lookup, so the exception names the first view that is missing.
     */
    public static ItemViewBinding bind(View view) {
        try {
            int i = counter;
            lastIndex = (i + 51) % 128;
            boolean z2 = i % 2 != 0;
            int i2 = AppResourceIds.Id.options;
            OptionsView optionsView = (OptionsView) ViewBindings.findChildViewById(view, i2);
            if (optionsView != null) {
                lastIndex = (counter + 117) % 128;
                i2 = AppResourceIds.Id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                if (imageView != null) {
                    i2 = AppResourceIds.Id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        // The bound view must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ItemViewBinding((ConstraintLayout) view, optionsView, imageView, textView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        } catch (Exception e) {
            throw e;
        }
    }
}
