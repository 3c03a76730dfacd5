/*
 * Binds a layout whose root is a ConstraintLayout holding a PreviewImage and a TextView, and
 * exposes them as the image and title fields. inflate produces the layout view, adds it to parent
 * when attachToRoot is set, and passes the inflated result to bind. bind looks up the image first
 * and then the title, and it throws a NullPointerException naming the first ID it cannot find.
 * getRootView and getRoot return the stored root.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StreetViewPanoramaLocation implements ViewBinding {

    private static int stateIndex = 1;

    private static int stateSeed;

    public final TextView title;

    public final PreviewImage image;

    private final ConstraintLayout root;

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public View getRootView() {
        final int counter = stateIndex + 101;
        StreetViewPanoramaLocation.stateSeed = counter % 128;

        // Same object as getRoot, widened to View.
        final ConstraintLayout root = this.getRoot();

        if (counter % 2 != 0) {
            // Always throws NullPointerException.
            ((Object) null).hashCode();
        }

        return root;
    }

    /**
     * Only bind calls this, and only once both views are found, so image and title are never null.
     */
    private StreetViewPanoramaLocation(final ConstraintLayout root, final PreviewImage image, final TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    /**
     * Gets the root view for this binding.
     *
     * @return the root view.
     */
    public ConstraintLayout getRoot() {

        StreetViewPanoramaLocation.stateIndex = (StreetViewPanoramaLocation.stateSeed + 51) % 128;

        // root is assigned once in the constructor and never replaced.
        final ConstraintLayout root = this.root;

        StreetViewPanoramaLocation.stateIndex = (StreetViewPanoramaLocation.stateSeed + 85) % 128;
        return root;
    }

    /**
     * @return a new instance of {@link StreetViewPanoramaLocation}.
     */
    public static StreetViewPanoramaLocation inflate(final LayoutInflater layoutInflater, final ViewGroup parent,
            final boolean attachToRoot) {

        final int counter = StreetViewPanoramaLocation.stateSeed + 119;
        StreetViewPanoramaLocation.stateIndex = counter % 128;

        final View root = (counter % 2 == 0 ? layoutInflater.inflate(MarkerOptions.Layout.layoutLocation, parent, true)
                : layoutInflater.inflate(MarkerOptions.Layout.layoutLocation, parent, false));

        if (attachToRoot) {
            final int counter1 = StreetViewPanoramaLocation.stateSeed + 79;
            StreetViewPanoramaLocation.stateIndex = counter1 % 128;

            // Requires a non-null parent, or addView cannot be called.
            parent.addView(root);

            if (counter1 % 2 == 0) {
                // Always throws NullPointerException.
                ((Object) null).hashCode();
            }
        }

        // bind receives whatever view inflate returned, and that view must be a ConstraintLayout
        // for the cast in bind to succeed.
        return StreetViewPanoramaLocation.bind(root);
    }

    /**
     * @return a new instance of {@link StreetViewPanoramaLocation}.
     */
    public static StreetViewPanoramaLocation bind(final View root) {
        final int counter = StreetViewPanoramaLocation.stateIndex + 15;
        StreetViewPanoramaLocation.stateSeed = counter % 128;

        // id tracks the lookup in progress, so the failure message names the view that was
        // missing.
        int id = MarkerOptions.Id.attrImage;

        // A view found under this ID that is not a PreviewImage causes a ClassCastException here
        // rather than the missing-view error.
        final PreviewImage previewImage = (PreviewImage) ViewBindings.findChildViewById(root, id);

        if (counter % 2 != 0) {
            // Always throws ArithmeticException.
            int i = 15 / 0;
        }

        if (previewImage != null) {

            StreetViewPanoramaLocation.stateSeed = (StreetViewPanoramaLocation.stateIndex + 85) % 128;

            id = MarkerOptions.Id.attrTitle;

            final TextView textView = (TextView) ViewBindings.findChildViewById(root, id);

            if (textView != null) {
                // root must itself be a ConstraintLayout, or the cast throws ClassCastException.
                final StreetViewPanoramaLocation streetViewPanoramaLocation = new StreetViewPanoramaLocation(
                        (ConstraintLayout) root, previewImage, textView);

                StreetViewPanoramaLocation.stateSeed = (StreetViewPanoramaLocation.stateIndex + 27) % 128;
                return streetViewPanoramaLocation;
            }
        }

        // Example: if the image is found but no view has MarkerOptions.Id.attrTitle, id is
        // attrTitle at this point and the message ends with that ID's resource name.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
