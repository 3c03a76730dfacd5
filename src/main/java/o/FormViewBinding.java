/*
 * Holds an inflated form_view hierarchy: its ConstraintLayout root, two FormFieldView children, a
 * message text, an image, a button and one more text view. inflate creates the layout and passes
 * its result to bind. bind looks up each child by id and builds the instance only if every child
 * is found; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the same root as getRootView. The static counters are shared across instances and are
 * updated on most calls, with no effect on which views are bound.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class FormViewBinding implements ViewBinding {
    // Branch counters updated on every call.
    private static int sCounterA = 1;
    /**
     * Kept in 0..127 by the mod 128 applied on each update; sCounterA starts at 1 and sCounterB at
     * 0.
     */
    private static int sCounterB;
    private final ConstraintLayout rootView;
    public final TextView messageView;
    /**
     * Filled from the subtitle id.
     */
    public final FormFieldView subtitleView;
    public final ImageView imageView;
    public final Button primaryButton;
    /**
     * Bound to the badge_text id, which is the last lookup in bind.
     */
    public final TextView stateIndex;
    /**
     * Filled from the title id; it is declared last but looked up second.
     */
    public final FormFieldView titleView;
    
    @Override
    public View getRoot() {
        final int n = FormViewBinding.sCounterB + 43;
        FormViewBinding.sCounterA = n % 128;
        final int n2 = n % 2;
        final ConstraintLayout rootView = this.getRootView();
        final int n3 = FormViewBinding.sCounterA + 65;
        FormViewBinding.sCounterB = n3 % 128;
        if (n3 % 2 != 0) {
            final int n4 = 0 / 0;
        }
        return rootView;
    }
    
    /**
     * Called only from bind once every lookup succeeded, so each field is non-null.
     */
    private FormViewBinding(final ConstraintLayout rootView, final TextView messageView, final FormFieldView titleView, final FormFieldView subtitleView, final ImageView imageView, final Button primaryButton, final TextView stateIndex) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.stateIndex = stateIndex;
    }
    
    /**
     * Returns the root stored by the constructor with its concrete ConstraintLayout type.
     */
    public ConstraintLayout getRootView() {
        final int n = FormViewBinding.sCounterA + 95;
        FormViewBinding.sCounterB = n % 128;
        ConstraintLayout rootLayout;
        if (n % 2 != 0) {
            rootLayout = this.rootView;
            final int n2 = 56 / 0;
        }
        else {
            rootLayout = this.rootView;
        }
        return rootLayout;
    }
    
    /**
     * The parity of the counter sum picks one of two inflate calls. On the attachToRoot false
     * path, the layout root is bound directly when b is false. When b is true it is first added to
     * viewGroup, which must then be non-null.
     */
    public static FormViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final int n = FormViewBinding.sCounterA + 95;
        FormViewBinding.sCounterB = n % 128;
        View inflate;
        if (n % 2 != 0) {
            inflate = layoutInflater.inflate(ResourceIds.Layout.form_view, viewGroup, true);
            if (!b) {
                return bind(inflate);
            }
        }
        else {
            inflate = layoutInflater.inflate(ResourceIds.Layout.form_view, viewGroup, false);
            if (!b) {
                return bind(inflate);
            }
        }
        // Adding before binding means a missing child is reported only after the view is already
        // in viewGroup.
        viewGroup.addView(inflate);
        final int n2 = FormViewBinding.sCounterB + 101;
        FormViewBinding.sCounterA = n2 % 128;
        final int n3 = n2 % 2;
        return bind(inflate);
    }
    
    /**
     * The view must be the ConstraintLayout root of form_view, or the cast at construction throws. Views
     * are looked up in field order, and the first absent one ends the search.
     */
    public static FormViewBinding bind(final View view) {
        try {
            final int n = FormViewBinding.sCounterB + 71;
            FormViewBinding.sCounterA = n % 128;
            // The id of the last lookup names the missing view in the error below.
            int id = ResourceIds.Id.message;
            // Lookup order is message, title, subtitle, form_image, primary_button, badge_text;
            // each later lookup runs only if the earlier one found its view.
            final TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
            if (n % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            if (messageView != null) {
                final int n2 = FormViewBinding.sCounterA + 27;
                FormViewBinding.sCounterB = n2 % 128;
                final int n3 = n2 % 2;
                id = ResourceIds.Id.title;
                final FormFieldView titleView = (FormFieldView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    final int n4 = FormViewBinding.sCounterA + 25;
                    FormViewBinding.sCounterB = n4 % 128;
                    final int n5 = n4 % 2;
                    id = ResourceIds.Id.subtitle;
                    final FormFieldView subtitleView = (FormFieldView) ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        id = ResourceIds.Id.form_image;
                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ResourceIds.Id.primary_button;
                            final Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (primaryButton != null) {
                                id = ResourceIds.Id.badge_text;
                                final TextView stateIndex = (TextView) ViewBindings.findChildViewById(view, id);
                                if (stateIndex != null) {
                                    // The root cast happens only after all six lookups succeed. A
                                    // non-ConstraintLayout root with every child present throws
                                    // ClassCastException, which rethrow passes on unchanged.
                                    return new FormViewBinding((ConstraintLayout) view, messageView, titleView, subtitleView, imageView, primaryButton, stateIndex);
                                }
                            }
                        }
                    }
                }
            }
            // Reached by falling out of any nested if whose lookup returned null. For example, a
            // missing subtitle leaves id equal to ResourceIds.Id.subtitle, and its resource name
            // ends the message.
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Rethrows t as it is, checked or not, typed so that callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
