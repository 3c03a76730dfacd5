/*
 * Binds a layout with a title, a caption and two image buttons, held under a setAllowCollapse
 * root. inflate loads MarkerOptions.Stub.sourceLayout and passes the result to bind. bind looks up
 * the four children by id in a fixed order and builds the binding only when every one is present.
 * The first absent child ends the lookups, and the failure message names its resource.
 * onGetStatsCompleted and getRoot both return the stored root, and the methods also advance two
 * static counters reduced modulo 128.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class StreetViewSource implements ViewBinding {
    private static int sequenceIndex;
    private static int sequenceSeed = 1;
    private final setAllowCollapse root;
    public final TextView title;
    public final ImageButton closeButton;
    public final TextView caption;
    public final ImageButton menuButton;

    /**
     * Same root as getRoot, widened to View.
     */
    public View onGetStatsCompleted() {
        int i = sequenceSeed + 69;
        sequenceIndex = i % 128;
        setAllowCollapse rootView = getRoot();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return rootView;
    }

    private StreetViewSource(setAllowCollapse root, TextView title, ImageButton closeButton, TextView caption,
            ImageButton menuButton) {
        this.root = root;
        this.title = title;
        this.closeButton = closeButton;
        this.caption = caption;
        this.menuButton = menuButton;
    }

    public setAllowCollapse getRoot() {
        // The two counter writes do not affect the returned value; only sequenceSeed changes.
        sequenceSeed = (sequenceIndex + 89) % 128;
        setAllowCollapse rootView = root;
        sequenceSeed = (sequenceIndex + 49) % 128;
        return rootView;
    }

    public static StreetViewSource inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = sequenceIndex + 111;
        sequenceSeed = i % 128;
        View view;
        // Which inflate call runs depends on the parity of sequenceIndex plus 111. When
        // sequenceIndex is 0 the sum is 111, which is odd, so the else branch runs.
        if (i % 2 == 0) {
            view = inflater.inflate(MarkerOptions.Stub.sourceLayout, parent, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            // Detached inflation; if attachToParent is false the view is bound at once, otherwise
            // it is added to parent below before binding.
            view = inflater.inflate(MarkerOptions.Stub.sourceLayout, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        parent.addView(view);
        sequenceSeed = (sequenceIndex + 117) % 128;
        return bind(view);
    }

    public static StreetViewSource bind(View rootView) {
        int i = sequenceSeed + 111;
        sequenceIndex = i % 128;
        int id = MarkerOptions.IPackageStatsObserver.read;
        // A null lookup breaks out with id still naming that view; for example, a missing
        // closeButton reports imageButton's resource name.
        missing: {
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (i % 2 != 0) {
                int quotient = 28 / 0;
            }
            if (title == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.imageButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.MediaDescriptionCompat;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missing;
            }
            int j = sequenceIndex + 37;
            sequenceSeed = j % 128;
            id = MarkerOptions.IPackageStatsObserver.PlaybackStateCompat;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (menuButton == null) {
                break missing;
            }
            // Reached only after all four lookups succeed; the root cast requires a
            // setAllowCollapse root.
            StreetViewSource source = new StreetViewSource((setAllowCollapse) rootView, title, closeButton, caption,
                    menuButton);
            sequenceSeed = (sequenceIndex + 61) % 128;
            return source;
        }
        // id holds the first required view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
