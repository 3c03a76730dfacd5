/*
 * Binds a layout of two text views, an image and two setImeOptions views to typed fields. inflate
 * builds the view tree and hands it to bind, which looks each child up in a fixed order and builds
 * the binding only when all five exist, otherwise throwing with the missing child's resource name.
 * getRoot delegates to getRootView, which returns the root captured at bind time. The static
 * counters change on calls but never affect what is returned.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StampStyle implements ViewBinding {
    // Obfuscation counters: seedA stays even and seedB odd, so the trap branches below never run.
    private static int seedA = 0;
    private static int seedB = 1;
    private final setAllowCollapse rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView image;
    public final setImeOptions primaryAction;
    public final setImeOptions secondaryAction;

    @Override
    public View getRoot() {
        int counter = seedB + 33;
        seedA = counter % 128;
        setAllowCollapse root = this.getRootView();
        if (counter % 2 != 0) {
            int trap = 28 / 0;
        }
        int next = seedA + 17;
        seedB = next % 128;
        if (next % 2 == 0) {
            int trap = 0 / 0;
        }
        return root;
    }

    /**
     * Private so instances come only from bind; the fields are final and set once here.
     */
    private StampStyle(setAllowCollapse rootView, TextView title, TextView subtitle, ImageView image, setImeOptions primaryAction, setImeOptions secondaryAction) {
        super();
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public setAllowCollapse getRootView() {
        setAllowCollapse root = this.rootView;
        int counter = seedA + 51;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 87 / 0;
        }
        return root;
    }

    /**
     * Inflates with attach false and then adds to parent by hand, so bind receives the layout root
     * instead of parent; with attachToParent true, parent must not be null or addView throws.
     */
    public static StampStyle inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int counter = seedB + 67;
        seedA = counter % 128;
        View view = inflater.inflate(MarkerOptions.Stub.layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
            counter = seedB + 77;
            seedA = counter % 128;
        }

        return bind(view);
    }

    /**
     * Lookups run title, subtitle, image, primaryAction, secondaryAction, each nested inside the
     * previous success, and id is overwritten before every lookup, so after a failure it holds the
     * id that came back null. For example, if title, subtitle and image are present but
     * primaryAction is not, the message names the attrPrimary resource.
     */
    public static StampStyle bind(View rootView) {
        int id = MarkerOptions.IPackageStatsObserver.attrTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            int counter = seedB + 101;
            seedA = counter % 128;
            id = MarkerOptions.IPackageStatsObserver.attrIcon;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counter % 2 != 0) {
                int trap = 38 / 0;
            }

            if (subtitle != null) {
                counter = seedB + 87;
                seedA = counter % 128;
                id = MarkerOptions.IPackageStatsObserver.attrImage;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (counter % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }

                if (image != null) {
                    id = MarkerOptions.IPackageStatsObserver.attrPrimary;
                    setImeOptions primaryAction = (setImeOptions) ViewBindings.findChildViewById(rootView, id);
                    if (primaryAction != null) {
                        id = MarkerOptions.IPackageStatsObserver.attrShadow;
                        setImeOptions secondaryAction = (setImeOptions) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryAction != null) {
                            // The cast needs rootView to be a setAllowCollapse; another root type
                            // throws ClassCastException here.
                            StampStyle style = new StampStyle((setAllowCollapse) rootView, title, subtitle, image, primaryAction, secondaryAction);
                            counter = seedA + 35;
                            seedB = counter % 128;
                            if (counter % 2 == 0) {
                                int trap = 12 / 0;
                            }
                            return style;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
