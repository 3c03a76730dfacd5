/*
 * Binds the MarkerOptions.Stub.layoutCamera layout to five required child views. inflate creates
 * the view tree detached, optionally adds it to parent, and passes the root to bind. bind resolves
 * each child by id and builds an instance only when all of them exist. getRoot and getRootLayout
 * both return the stored root. Static counters stateIndex and sCounter are updated as the methods
 * run, always modulo 128.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StreetViewPanoramaCamera implements ViewBinding {
    // Parity counters; some parities deliberately throw.
    private static int stateIndex = 0;
    private static int sCounter = 1;

    /**
     * Holds the view bind was called with, cast to setAllowCollapse.
     */
    private final setAllowCollapse root;
    public final setImeOptions firstOption;
    public final ImageView iconView;
    public final TextView subtitle;
    public final setImeOptions secondOption;
    public final TextView titleView;

    private StreetViewPanoramaCamera(
            setAllowCollapse root,
            ImageView iconView,
            TextView titleView,
            setImeOptions firstOption,
            setImeOptions secondOption,
            TextView subtitle) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.subtitle = subtitle;
    }

    /**
     * From the initial counters, i = 0 + 59 = 59, so sCounter becomes 59. The stored root is
     * returned unchanged.
     */
    public setAllowCollapse getRootLayout() {
        int i = stateIndex + 59;
        sCounter = i % 128;
        setAllowCollapse collapse = this.root;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return collapse;
    }

    @Override
    public View getRoot() {
        // Delegates to getRootLayout and widens the result to View for the ViewBinding interface.
        // From sCounter 1, i = 1 + 121 = 122, so stateIndex becomes 122 before the delegate call.
        int i = sCounter + 121;
        stateIndex = i % 128;
        setAllowCollapse collapse = getRootLayout();
        if (i % 2 != 0) {
            int i2 = 26 / 0;
        }
        return collapse;
    }

    public static StreetViewPanoramaCamera inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        int i = sCounter + 87;
        stateIndex = i % 128;
        // Both arms make the same call with the same arguments, so the counter's parity does not
        // affect which layout is inflated or how.
        View root = ((i % 2 != 0)
                ? inflater.inflate(MarkerOptions.Stub.layoutCamera, parent, false)
                : inflater.inflate(MarkerOptions.Stub.layoutCamera, parent, false));
        // When not attaching, bind runs directly, the counters are not touched again, and parent
        // may be null.
        if (!attachToParent) {
            return bind(root);
        }
        // This path is reached only when attachToParent is true, so parent must be non-null for
        // addView.
        int i2 = stateIndex + 91;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            parent.addView(root);
        } else {
            parent.addView(root);
            int length = ((Object[]) null).length;
        }
        return bind(root);
    }

    public static StreetViewPanoramaCamera bind(View view) {
        // Lookups follow the order of the fields, and id is set before each one. For example, if
        // the attrHeight child is found but the attrHint child is absent, id equals attrHint when
        // the exception is thrown.
        int id = MarkerOptions.IPackageStatsObserver.attrHeight;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            int i = stateIndex + 29;
            sCounter = i % 128;
            id = MarkerOptions.IPackageStatsObserver.attrHint;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = MarkerOptions.IPackageStatsObserver.RemoteActionCompatParcelizer;
                setImeOptions firstOption = (setImeOptions) ViewBindings.findChildViewById(view, id);
                if (firstOption != null) {
                    int i2 = stateIndex + 69;
                    sCounter = i2 % 128;
                    id = MarkerOptions.IPackageStatsObserver.attrShadow;
                    setImeOptions secondOption = (setImeOptions) ViewBindings.findChildViewById(view, id);
                    if (i2 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (secondOption != null) {
                        int i3 = stateIndex + 3;
                        sCounter = i3 % 128;
                        id = MarkerOptions.IPackageStatsObserver.write;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            // Casting the bound view to setAllowCollapse makes bind require a
                            // layout whose root has that type.
                            return new StreetViewPanoramaCamera((setAllowCollapse) view, iconView, titleView,
                                    firstOption, secondOption, subtitle);
                        }
                    }
                }
            }
        }
        // The message includes the resource name of the first child that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
