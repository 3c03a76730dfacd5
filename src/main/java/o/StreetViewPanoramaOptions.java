/*
 * Binds an already inflated layout whose root is a ConstraintLayout, and exposes two ActionButton2
 * views and three TextViews as public fields. There is no inflate method here, so callers must
 * create the view before calling bind. bind checks the children in the order iconButton, title,
 * actionButton, caption, subtitle, using ResourceIds3 IDs, and builds the binding only when all
 * five exist. A missing view stops the search and raises a NullPointerException carrying that
 * view's resource name. getRootView and getRoot return the stored root.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public final class StreetViewPanoramaOptions implements ViewBinding {

    private static int stateIndex = 1;

    private static int stateSeed;

    public final TextView title;

    public final TextView subtitle;

    public final ActionButton2 actionButton;

    private final ConstraintLayout root;

    public final TextView caption;

    public final ActionButton2 iconButton;

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public View getRootView() {

        StreetViewPanoramaOptions.stateIndex = (stateSeed + 91) % 128;
        // Returns the getRoot result typed as View.
        final ConstraintLayout root = this.getRoot();

        StreetViewPanoramaOptions.stateSeed = (stateIndex + 11) % 128;

        return root;
    }

    /**
     * Parameters run root, iconButton, title, actionButton, caption, subtitle, which is not the
     * order the fields are declared in; bind passes them by position, so reordering either side
     * moves views into the wrong fields.
     */
    private StreetViewPanoramaOptions(final ConstraintLayout root, final ActionButton2 iconButton, final TextView title,
            final ActionButton2 actionButton, final TextView caption, final TextView subtitle) {
        this.root = root;
        this.iconButton = iconButton;
        this.title = title;
        this.actionButton = actionButton;
        this.caption = caption;
        this.subtitle = subtitle;
    }

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public ConstraintLayout getRoot() {

        final int counter = StreetViewPanoramaOptions.stateSeed + 79;
        StreetViewPanoramaOptions.stateIndex = counter % 128;

        // The root assigned in the constructor; it is never reassigned.
        ConstraintLayout root = this.root;

        if (counter % 2 == 0) {
            // Always throws NullPointerException.
            ((Object) null).hashCode();
        }

        final int counter1 = StreetViewPanoramaOptions.stateSeed + 7;
        StreetViewPanoramaOptions.stateIndex = counter1 % 128;
        if (counter1 % 2 == 0) {
            // Always throws NullPointerException.
            final int length = ((Object[]) null).length;
        }
        return root;
    }

    /**
     * @return a new instance of {@link StreetViewPanoramaOptions}.
     */
    public static StreetViewPanoramaOptions bind(final View root) {
        // id is reassigned before every lookup, which lets the error path report the specific view
        // that was missing.
        int id = ResourceIds3.Id.iconButton;

        // A view of another type under this ID throws ClassCastException instead of reaching the
        // missing-view message.
        final ActionButton2 actionButton2 = (ActionButton2) ViewBindings.findChildViewById(root, id);

        if (actionButton2 != null) {

            final int counter = StreetViewPanoramaOptions.stateIndex + 37;
            StreetViewPanoramaOptions.stateSeed = counter % 128;

            id = ResourceIds3.Id.title;

            final TextView textView = (TextView) ViewBindings.findChildViewById(root, id);

            if (counter % 2 != 0) {
                // Always throws NullPointerException.
                final int length = ((Object[]) null).length;
            }

            if (textView != null) {
                id = ResourceIds3.Id.actionButton;

                // Second ActionButton2, told apart from the first only by its ID.
                final ActionButton2 actionButton3 = (ActionButton2) ViewBindings.findChildViewById(root, id);

                if (actionButton3 != null) {
                    id = ResourceIds3.Id.caption;

                    final TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);

                    if (textView1 != null) {

                        final int counter1 = StreetViewPanoramaOptions.stateIndex + 55;
                        StreetViewPanoramaOptions.stateSeed = counter1 % 128;

                        id = ResourceIds3.Id.subtitle;

                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);

                        if (counter1 % 2 != 0) {
                            // Always throws NullPointerException.
                            ((Object) null).hashCode();
                        }

                        if (textView2 != null) {
                            // The cast requires root to be a ConstraintLayout; the two ActionButton2
                            // views go in the iconButton and actionButton slots respectively.
                            final StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions(
                                    (ConstraintLayout) root, actionButton2, textView, actionButton3,
                                    textView1, textView2);

                            StreetViewPanoramaOptions.stateSeed = (StreetViewPanoramaOptions.stateIndex + 71) % 128;

                            return streetViewPanoramaOptions;
                        }
                    }
                }
            }
        }

        // Example: with iconButton, title and actionButton present but caption absent, id equals
        // ResourceIds3.Id.caption here, so the message names the caption's resource; if
        // getResourceName cannot resolve the ID, it throws Resources.NotFoundException instead.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
