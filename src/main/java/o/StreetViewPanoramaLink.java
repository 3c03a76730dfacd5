/*
 * Wraps a layout rooted in a ConstraintLayout and exposes five of its child views as typed public
 * fields. inflate builds the layout unattached, adds it to parent only when asked, and then passes
 * it to bind. bind looks up each required child by resource ID in a fixed order and creates the
 * binding only when every one is present. The first missing view ends the search with a
 * NullPointerException that names its ID. getRootView and getRoot both return the stored root.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StreetViewPanoramaLink implements ViewBinding {

    private static int stateIndex = 1;

    private static int stateSeed;

    public final ImageView image;

    public final TextView description;

    public final ButtonView startButton;

    public final ButtonView endButton;

    private final ConstraintLayout root;

    public final TextView subtitle;

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public View getRootView() {
        StreetViewPanoramaLink.stateIndex = (stateSeed + 5) % 128;
        // Returns the same ConstraintLayout that getRoot returns, typed as a plain View.
        final ConstraintLayout rootLayout = this.getRoot();
        StreetViewPanoramaLink.stateSeed = (stateIndex + 95) % 128;
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null; the fields therefore never hold null.
     */
    private StreetViewPanoramaLink(final ConstraintLayout root, final ImageView image, final TextView description,
            final ButtonView startButton, final ButtonView endButton, final TextView subtitle) {
        this.root = root;
        this.image = image;
        this.description = description;
        this.startButton = startButton;
        this.endButton = endButton;
        this.subtitle = subtitle;
    }

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public ConstraintLayout getRoot() {
        StreetViewPanoramaLink.stateSeed = (stateIndex + 21) % 128;

        // The root is set once in the constructor; callers add this view to a hierarchy themselves
        // when inflate was told not to attach it.
        final ConstraintLayout rootLayout = this.root;

        StreetViewPanoramaLink.stateIndex = (stateSeed + 77) % 128;
        return rootLayout;
    }

    /**
     * @return a new instance of {@link StreetViewPanoramaLink}.
     */
    public static StreetViewPanoramaLink inflate(final LayoutInflater layoutInflater, final ViewGroup parent,
            final boolean attachToRoot) {

        StreetViewPanoramaLink.stateIndex = (stateSeed + 83) % 128;
        // The inflater is always told not to attach, so it returns the layout's own root view
        // instead of parent; a non-null parent is still used to build layout parameters.
        final View view = layoutInflater.inflate(MarkerOptions.Layout.layoutLink, parent, false);

        if (attachToRoot) {
            StreetViewPanoramaLink.stateSeed = (stateIndex + 69) % 128;

            // Attaching by hand keeps view pointing at the layout root; with attachToRoot true,
            // parent must be non-null or this call throws.
            parent.addView(view);

            StreetViewPanoramaLink.stateIndex = (stateSeed + 35) % 128;
        }

        return StreetViewPanoramaLink.bind(view);
    }

    /**
     * @return a new instance of {@link StreetViewPanoramaLink}.
     */
    public static StreetViewPanoramaLink bind(final View root) {

        // id always holds the ID of the lookup in progress, so when a check fails the message at
        // the end names that exact view.
        int id = MarkerOptions.Id.attrIcon;

        // The cast throws ClassCastException if the view found under this ID is not an ImageView;
        // a null result skips to the error path instead.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);

        if (imageView != null) {

            final int counter = StreetViewPanoramaLink.stateSeed + 123;
            StreetViewPanoramaLink.stateIndex = counter % 128;

            id = MarkerOptions.Id.attrDescription;

            final TextView textView = (TextView) ViewBindings.findChildViewById(root, id);

            if (counter % 2 == 0) {
                // Always throws NullPointerException.
                ((Object) null).hashCode();
            }

            if (textView != null) {

                id = MarkerOptions.Id.attrStartButton;

                final ButtonView buttonView = (ButtonView) ViewBindings.findChildViewById(root, id);

                if (buttonView != null) {

                    StreetViewPanoramaLink.stateIndex = (StreetViewPanoramaLink.stateSeed + 15) % 128;

                    id = MarkerOptions.Id.attrEndButton;

                    final ButtonView buttonView1 = (ButtonView) ViewBindings.findChildViewById(root, id);

                    if (buttonView1 != null) {
                        id = MarkerOptions.Id.attrSubtitle;

                        final TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);

                        if (textView1 != null) {
                            // The cast requires the layout root itself to be a ConstraintLayout; any
                            // other type throws ClassCastException.
                            return new StreetViewPanoramaLink((ConstraintLayout) root, imageView, textView,
                                    buttonView, buttonView1, textView1);
                        }
                    }
                }
            }
        }

        // Example: if image and description are found but the start button is not, id is still
        // MarkerOptions.Id.attrStartButton, so the message is the prefix followed by that ID's
        // full resource name.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
