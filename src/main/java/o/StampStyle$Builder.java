/*
 * Binds a layout holding an image, a RecyclerView and a text label to typed fields. inflate
 * creates the view tree and passes it to bind, which looks up each child by id and either builds
 * the binding or throws naming the first absent child. getRoot delegates to getRootView, which
 * returns the root stored at bind time. The static counters are rewritten on calls but feed no
 * returned value.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StampStyle$Builder implements ViewBinding {
    // Obfuscation counters: nextIndex stays even and seedA odd, so the trap branches below never run.
    private static int nextIndex = 0;
    private static int seedA = 1;
    private final setAllowCollapse rootView;
    public final ImageView image;
    public final RecyclerView action;
    public final TextView label;

    @Override
    public View getRoot() {
        int counter = nextIndex + 69;
        seedA = counter % 128;
        setAllowCollapse root = this.getRootView();
        if (counter % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return root;
    }

    /**
     * Private so instances come only from bind, after every child has been found non-null.
     */
    private StampStyle$Builder(setAllowCollapse rootView, ImageView image, RecyclerView action, TextView label) {
        super();
        this.rootView = rootView;
        this.image = image;
        this.action = action;
        this.label = label;
    }

    public setAllowCollapse getRootView() {
        int counter = nextIndex + 55;
        seedA = counter % 128;
        setAllowCollapse root = this.rootView;
        counter = nextIndex + 23;
        seedA = counter % 128;
        return root;
    }

    /**
     * Inflates without attaching and then adds the view to parent by hand, so the binding wraps
     * the layout root rather than parent; parent may be null only when attachToParent is false.
     * Both branches below behave the same, since attachFlag is 69 exactly when attachToParent is
     * true.
     */
    public static StampStyle$Builder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int counter = seedA + 1;
        nextIndex = counter % 128;
        View view;
        if (counter % 2 == 0) {
            view = inflater.inflate(MarkerOptions.Stub.builderLayout, parent, false);
            int attachFlag = attachToParent ? 69 : 21;
            if (attachFlag != 21) {
                parent.addView(view);
            }
        } else {
            view = inflater.inflate(MarkerOptions.Stub.builderLayout, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }

        StampStyle$Builder builder = bind(view);
        counter = nextIndex + 75;
        seedA = counter % 128;
        return builder;
    }

    /**
     * Children are checked in the order image, action, label, and id keeps the last one tried, so
     * the exception names the first missing view; e.g. with image found and action absent, the
     * message carries the action id's resource name.
     */
    public static StampStyle$Builder bind(View rootView) {
        int counter = nextIndex + 5;
        seedA = counter % 128;
        int id = MarkerOptions.IPackageStatsObserver.attrBuilderImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (counter % 2 == 0) {
            int trap = 75 / 0;
        }

        if (image != null) {
            id = MarkerOptions.IPackageStatsObserver.attrAction;
            RecyclerView action = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = MarkerOptions.IPackageStatsObserver.attrLabel;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // The cast needs rootView to be a setAllowCollapse; any other root type throws
                    // ClassCastException here even though all children were found.
                    StampStyle$Builder builder = new StampStyle$Builder((setAllowCollapse) rootView, image, action, label);
                    counter = seedA + 63;
                    nextIndex = counter % 128;
                    return builder;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
