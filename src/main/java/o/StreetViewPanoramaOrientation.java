/*
 * Binds a layout with two buttons, two text views, an image and two setImeOptions panes into one
 * object of typed references. inflate creates the view from MarkerOptions.Stub.onTransact and
 * delegates to bind. bind fetches the seven children by id in a fixed order and casts the root to
 * setAllowCollapse. A missing child ends the lookups and produces a NullPointerException carrying
 * that child's resource name. onGetStatsCompleted and getRoot return the stored root, and most
 * methods also update two static counters kept below 128.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class StreetViewPanoramaOrientation implements ViewBinding {
    /**
     * Shared across all instances and also written by the static methods; every update is taken
     * modulo 128.
     */
    private static int sequenceIndex;
    private static int sequenceSeed = 1;
    public final Button actionButton;
    public final TextView caption;
    private final setAllowCollapse root;
    public final setImeOptions firstPane;
    public final Button button;
    public final TextView label;
    public final ImageView icon;
    public final setImeOptions secondPane;

    /**
     * Returns the same root as getRoot, typed as a plain View.
     */
    public View onGetStatsCompleted() {
        int i = sequenceSeed + 53;
        sequenceIndex = i % 128;
        setAllowCollapse rootView = getRoot();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        sequenceSeed = (sequenceIndex + 43) % 128;
        return rootView;
    }

    private StreetViewPanoramaOrientation(setAllowCollapse root, Button button, TextView label, TextView caption,
            ImageView icon, setImeOptions firstPane, setImeOptions secondPane, Button actionButton) {
        this.root = root;
        this.button = button;
        this.label = label;
        this.caption = caption;
        this.icon = icon;
        this.firstPane = firstPane;
        this.secondPane = secondPane;
        this.actionButton = actionButton;
    }

    public setAllowCollapse getRoot() {
        int i = sequenceIndex + 29;
        sequenceSeed = i % 128;
        setAllowCollapse rootView = root;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = sequenceIndex + 107;
        sequenceSeed = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return rootView;
    }

    public static StreetViewPanoramaOrientation inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        sequenceIndex = (sequenceSeed + 105) % 128;
        // Inflated detached, so attaching is decided by attachToRoot alone; when it is true,
        // parent must be non-null for addView.
        View view = inflater.inflate(MarkerOptions.Stub.onTransact, parent, false);
        if (attachToRoot) {
            parent.addView(view);
            sequenceIndex = (sequenceSeed + 79) % 128;
        }
        // Binding runs on the inflated root whether or not it was attached.
        return bind(view);
    }

    public static StreetViewPanoramaOrientation bind(View rootView) {
        int id = MarkerOptions.IPackageStatsObserver.attrWidth;
        // Each break leaves id on the lookup that failed; if only the caption is absent, id is
        // asBinder when the error is built.
        missing: {
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.attrColor;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missing;
            }
            int i = sequenceIndex + 55;
            sequenceSeed = i % 128;
            id = MarkerOptions.IPackageStatsObserver.asBinder;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (caption == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.stateIndex;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.RemoteActionCompatParcelizer;
            setImeOptions firstPane = (setImeOptions) ViewBindings.findChildViewById(rootView, id);
            if (firstPane == null) {
                break missing;
            }
            int j = sequenceIndex + 87;
            sequenceSeed = j % 128;
            id = MarkerOptions.IPackageStatsObserver.secondPane;
            setImeOptions secondPane = (setImeOptions) ViewBindings.findChildViewById(rootView, id);
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (secondPane == null) {
                break missing;
            }
            id = MarkerOptions.IPackageStatsObserver.RatingCompat;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            // This is the last lookup: construction happens only when this view and all six
            // earlier views were found. The root is cast, so a root that is not a setAllowCollapse
            // throws ClassCastException.
            if (actionButton != null) {
                return new StreetViewPanoramaOrientation((setAllowCollapse) rootView, button, label, caption, icon,
                        firstPane, secondPane, actionButton);
            }
        }
        // id holds the first required view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
