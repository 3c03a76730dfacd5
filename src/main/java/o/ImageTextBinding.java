/*
 * Binds an already inflated view that holds an image, a transition view, three action views and a
 * text view. There is no inflate here, so callers inflate the layout themselves and pass it to
 * bind. bind looks up each child by ID in order, builds the binding only when all six are present,
 * and otherwise throws a NullPointerException with the resource name of the first missing ID.
 * getRoot and getBindingRoot both return the stored root, while the shared static counters are
 * recomputed modulo 128 as they run.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ActionView;

public final class ImageTextBinding implements ViewBinding {
    // rolling counters updated on every call; their parity picks the code path
    private static int counter = 1;
    /**
     * Shared by all instances and always assigned mod 128, so it stays within 0..127.
     */
    private static int stateIndex;
    private final ContainerLayout root;
    public final ImageView image;
    public final TransitionView transition;
    public final ActionView primaryButton;
    public final ActionView secondaryButton;
    public final ActionView tertiaryButton;
    public final TextView text;

    /**
     * Returns getRoot's value unchanged; the updates before and after it only touch stateIndex.
     */
    public View getBindingRoot() {
        stateIndex = (counter + 87) % 128;
        ContainerLayout root = getRoot();
        stateIndex = (counter + 121) % 128;
        return root;
    }

    /**
     * Private; instances are built only by bind, after every child has been found.
     */
    private ImageTextBinding(ContainerLayout rootView, ImageView image, TransitionView transition,
                             ActionView primaryButton,
                             ActionView secondaryButton, ActionView tertiaryButton, TextView text) {
        this.root = rootView;
        this.image = image;
        this.transition = transition;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.text = text;
    }

    /**
     * Example: counter 1 makes stateIndex 28, then (1 + 57) % 128 = 58, which is even, so the else
     * branch returns the layout.
     */
    public ContainerLayout getRoot() {
        stateIndex = (counter + 27) % 128;
        ContainerLayout layout = this.root;
        stateIndex = (counter + 57) % 128;
        if (stateIndex % 2 != 0) {
            // throws NullPointerException on this path
            Object empty = null;
            int length = ((Object[]) empty).length;
            return layout;
        } else {
            return layout;
        }
    }

    /**
     * The lookups run in the order image, transition, primary, secondary, tertiary, text, each
     * inside the previous null check, with n tracking the ID tried last.
     */
    public static ImageTextBinding bind(View view) {
        int n;
        stateIndex = (counter + 37) % 128;
        n = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                view, n);
        if (imageView != null) {
            // Example: counter 1 gives stateIndex 38, so counter becomes (38 + 115) % 128 = 25.
            counter = (stateIndex + 115) % 128;
            n = R.id.transition;
            TransitionView transition = (TransitionView)
                    ViewBindings.findChildViewById(view, n);
            if (transition != null) {
                n = R.id.primary_button;
                ActionView primaryButton = (ActionView) (ViewBindings.findChildViewById
                        (view, n));
                if ((primaryButton != null)) {
                    stateIndex = (counter + 57) % 128;
                    n = R.id.secondary_button;
                    ActionView secondaryButton = (ActionView) (
                            ViewBindings.findChildViewById(view, n));
                    if (((secondaryButton != null))) {
                        n = R.id.tertiary_button;
                        ActionView tertiaryButton = (ActionView) (ViewBindings.findChildViewById
                                (view, n));
                        if ((tertiaryButton != null)) {
                            n = R.id.text;
                            TextView text = (TextView) ViewBindings.findChildViewById(view, n);
                            if ((text != null)) {
                                // The cast requires the bound view itself to be a ContainerLayout.
                                ImageTextBinding binding = new ImageTextBinding((ContainerLayout) view,
                                        imageView, transition, primaryButton, secondaryButton,
                                        tertiaryButton, text);
                                // Example continuing from counter 25: (25 + 25) % 128 = 50, which
                                // is even, so the binding is returned at once.
                                stateIndex = (counter + 25) % 128;
                                if (stateIndex % 2 == 0) {
                                    return binding;
                                }
                                // throws NullPointerException on this path
                                Object empty = null;
                                empty.hashCode();
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches here; the message names the resource whose ID is in n.
        String s = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
