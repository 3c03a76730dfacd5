/*
 * Binds the card_view layout by keeping its root and six required children as fields. The
 * one-argument inflate delegates with no parent and no attachment. The three-argument inflate
 * inflates the layout, adds it to viewgroup when flag is set, and passes the view to bind. bind
 * finds each child by ID in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The static counter and stateIndex are shared across all calls, recomputed modulo
 * 128, and their parity selects branches in getRoot, inflate and bind.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ActionView;
import app.BackgroundView;

public final class CardViewHolder2 implements ViewBinding {
    // rolling counters updated on every call; their parity picks the code path
    private static int counter = 1;
    /**
     * Kept in 0..127 by the mod-128 updates and read together with counter to pick branches.
     */
    private static int stateIndex;
    /**
     * Set by bind from the view it was given, cast to ContainerLayout.
     */
    private final ContainerLayout root;
    public final BackgroundView background;
    public final TextView title;
    public final ActionView button;
    public final ImageView image;
    public final ListenerView listener;
    public final TextView subtitle;

    /**
     * Delegates to getRoot; the counter updates around the call do not change the result.
     */
    public View getBindingRoot() {
        counter = (stateIndex + 65) % 128;
        ContainerLayout root = getRoot();
        counter = (stateIndex + 27) % 128;
        return root;
    }

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private CardViewHolder2(ContainerLayout rootView, BackgroundView background, TextView title, ActionView button, ImageView image, ListenerView listener, TextView subtitle) {
        this.root = rootView;
        this.background = background;
        this.title = title;
        this.button = button;
        this.image = image;
        this.listener = listener;
        this.subtitle = subtitle;
    }

    public ContainerLayout getRoot() {
        ContainerLayout layout;
        // Example: counter 1 gives stateIndex 46, which is even, so the first branch runs; counter
        // 2 gives 47, which is odd.
        stateIndex = (counter + 45) % 128;
        if (stateIndex % 2 == 0) {
            layout = this.root;
        } else {
            layout = this.root;
            // throws NullPointerException on this path
            Object empty = null;
            int length = ((Object[]) empty).length;
        }
        return layout;
    }

    /**
     * Passes a null parent and attach false, so the layout is inflated standalone and is never
     * added to any parent.
     */
    public static CardViewHolder2 inflate(LayoutInflater layoutinflater) {
        counter = (stateIndex + 75) % 128;
        CardViewHolder2 cardviewholder2 = inflate(layoutinflater, null, false);
        stateIndex = (counter + 125) % 128;
        if (stateIndex % 2 != 0) {
            // throws ArithmeticException on this path
            int quotient = 42 / 0;
            return cardviewholder2;
        } else {
            return cardviewholder2;
        }
    }

    public static CardViewHolder2 inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        View view;
        counter = (stateIndex + 99) % 128;
        // Both branches inflate the same layout and attach only when flag is true; (flag ? 36 : 6)
        // != 6 holds exactly when flag is true.
        if (!(counter % 2 == 0)) {
            view = layoutinflater.inflate(R.layout.card_view, viewgroup, false);
            if ((flag ? 36 : 6) != 6) {
                counter = (stateIndex + 111) % 128;
                viewgroup.addView(view);
            }
        } else {
            view = layoutinflater.inflate(R.layout.card_view, viewgroup, false);
            if (flag) {
                counter = (stateIndex + 111) % 128;
                viewgroup.addView(view);
            }
        }
        // Any missing child makes bind throw, so this method never returns a partial binding.
        CardViewHolder2 cardviewholder2 = bind(view);
        return cardviewholder2;
    }

    /**
     * Checks children in the order background, title, button, image_icon, listener, subtitle; n
     * holds the last ID tried, so the message after the chain names the missing child.
     */
    public static CardViewHolder2 bind(View view) {
        int n;
        ContainerLayout root;
        BackgroundView background;
        TextView title;
        ActionView button;
        ImageView imageView;
        // Example: counter 1 gives (1 + 107) % 128 = 108, which is even, so the else branch does
        // the background lookup.
        stateIndex = (counter + 107) % 128;
        if (stateIndex % 2 != 0) {
            n = R.id.background;
            background = (BackgroundView) ViewBindings.findChildViewById
                    (view, n);
            // throws ArithmeticException on this path
            int quotient = 34 / 0;
        } else {
            n = R.id.background;
            background = (BackgroundView) ViewBindings.findChildViewById
                    (view, n);
        }
        if (background != null) {
            n = R.id.title;
            title = (TextView) ViewBindings.findChildViewById(view, n);
            if ((title != null)) {
                n = R.id.button;
                button = (ActionView) ViewBindings.findChildViewById(view, n);
                if ((button != null)) {
                    // Example: stateIndex 108 gives (108 + 59) % 128 = 39, which is odd, so the
                    // else branch does the image_icon lookup.
                    counter = (stateIndex + 59) % 128;
                    if (counter % 2 == 0) {
                        n = R.id.image_icon;
                        imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                        // throws NullPointerException on this path
                        Object empty = null;
                        int length = ((Object[]) empty).length;
                    } else {
                        n = R.id.image_icon;
                        imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                    }
                    if (imageView != null) {
                        n = R.id.listener;
                        ListenerView listener = (ListenerView) ViewBindings.findChildViewById(view, n);
                        if (listener != null) {
                            // This update does not affect which child is looked up next.
                            stateIndex = (counter + 51) % 128;
                            n = R.id.subtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, n);
                            if ((subtitle != null)) {
                                // The view passed to bind must itself be a ContainerLayout, or
                                // this cast throws ClassCastException.
                                root = (ContainerLayout) view;
                                CardViewHolder2 holder = new CardViewHolder2(root, background, title, button, imageView, listener, subtitle);
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; n still holds that lookup's ID.
        String s = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
