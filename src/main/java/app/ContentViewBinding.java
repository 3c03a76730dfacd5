/*
 * Binds a fixed set of child views under a root view into public final fields, failing with a
 * NullPointerException that names the first required view missing. bind() looks the views up in a
 * fixed order, and each lookup runs only after the previous view was found. getRoot() and
 * getContainer() both return the stored root. All three methods also advance two shared static
 * counters modulo 128.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import o.ContainerLayout;

public final class ContentViewBinding implements ViewBinding {
    // these counters only decide when the deliberate failures below are raised
    private static int lastSequence = 1;
    /**
     * Every update adds an odd constant to the other counter and reduces modulo 128, so
     * lastSequence stays odd and sequence stays even; the parity tests in the methods below rely
     * on this.
     */
    private static int sequence = 0;
    private final ContainerLayout rootView;
    public final Button button;
    public final StackContainer stack;
    public final ImageView view;
    public final ContainerLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final OptionsLayout options;
    public final OptionsLayout actions;

    @Override
    public View getRoot() {
        // With lastSequence odd, step is even here, for example 1 + 7 = 8, so the odd-step test
        // below does not throw.
        int step = lastSequence + 7;
        sequence = step % 128;
        // getContainer rewrites both counters, so the second step reads the sequence it left: from
        // lastSequence 1 it sets sequence to 50, giving 50 + 71 = 121, which is odd.
        ContainerLayout root = getContainer();
        if (step % 2 != 0) {
            // throws NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        step = sequence + 71;
        lastSequence = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    private ContentViewBinding(
            ContainerLayout rootView,
            Button button,
            StackContainer stack,
            ImageView view,
            ContainerLayout container,
            TextView title,
            TextView subtitle,
            OptionsLayout options,
            OptionsLayout actions) {
        this.rootView = rootView;
        this.button = button;
        this.stack = stack;
        this.view = view;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.actions = actions;
    }

    /**
     * Returns the root passed to the constructor, which bind always sets to the same object as the
     * container field.
     */
    public ContainerLayout getContainer() {
        int step = lastSequence + 49;
        sequence = step % 128;
        ContainerLayout root = this.rootView;
        step = sequence + 57;
        lastSequence = step % 128;
        return root;
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null the id of that missing
     * view is still held for the error message.
     */
    public static ContentViewBinding bind(View rootView) {
        int step = sequence + 107;
        lastSequence = step % 128;
        // id of the view looked up last, reported when it is missing
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        // step is sequence + 107, an even number plus an odd one, so this even test does not fire.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (button != null) {
            id = R.id.stack;
            StackContainer stack = (StackContainer) ViewBindings.findChildViewById(rootView, id);
            if (stack != null) {
                step = lastSequence + 35;
                sequence = step % 128;
                id = R.id.view;
                ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (view != null) {
                    step = sequence + 7;
                    lastSequence = step % 128;
                    // The root itself is cast and stored both as the root and as the container
                    // field; a root of any other type throws ClassCastException.
                    ContainerLayout container = (ContainerLayout) rootView;
                    id = R.id.padding;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        step = sequence + 95;
                        lastSequence = step % 128;
                        id = R.id.checked;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        if (subtitle != null) {
                            step = sequence + 57;
                            lastSequence = step % 128;
                            id = R.id.actionBarVisibility;
                            OptionsLayout options = (OptionsLayout) ViewBindings.findChildViewById(rootView, id);
                            if (step % 2 == 0) {
                                int quotient = 49 / 0;
                            }
                            if (options != null) {
                                id = R.id.windowTitle;
                                OptionsLayout actions = (OptionsLayout) ViewBindings.findChildViewById(rootView, id);
                                if (actions != null) {
                                    ContentViewBinding binding = new ContentViewBinding(container, button, stack, view, container, title, subtitle, options, actions);
                                    step = sequence + 125;
                                    lastSequence = step % 128;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id still naming that view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
