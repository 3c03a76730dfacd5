/*
 * Binds the ResourceIds.Layout2.removeOnContextAvailableListener layout to six required TextView
 * children. inflate builds the tree detached, optionally adds it to parent, and then calls bind.
 * bind finds each child by a ResourceIds.IdRes id and constructs the object only if none is
 * missing. getRoot reaches the root through getRootLayout. Both methods update the static counters
 * sIndex and sCounter, which stay in 0..127.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StreetViewPanoramaFragment implements ViewBinding {
    /**
     * The bound view, cast to setAllowCollapse by bind.
     */
    private final setAllowCollapse root;
    public final TextView actionView;
    public final TextView captionView;
    public final TextView hintView;
    public final TextView iconView;
    public final TextView subtitle;

    public final TextView titleView;
    // Parity counters; some parities deliberately throw.
    private static int sIndex = 0;
    private static int sCounter = 1;

    /**
     * The parameter order matches bind's call, with hintView before actionView, even though the
     * constructor assigns the fields in a different order.
     */
    private StreetViewPanoramaFragment(
            setAllowCollapse root,
            TextView titleView,
            TextView subtitle,
            TextView iconView,
            TextView captionView,
            TextView hintView,
            TextView actionView) {

        this.root = root;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.iconView = iconView;
        this.captionView = captionView;
        this.actionView = actionView;
        this.hintView = hintView;
    }

    public setAllowCollapse getRootLayout() {
        int i = sCounter + 119;
        sIndex = i % 128;
        setAllowCollapse collapse = this.root;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return collapse;
    }

    @Override
    public View getRoot() {
        // From the initial counters, sCounter becomes 0 + 5 = 5. getRootLayout then sets sIndex to
        // (5 + 119) % 128 = 124, and the next step gives (124 + 5) % 128 = 1, which shows the wrap
        // at 128.
        int i = sIndex + 5;
        sCounter = i % 128;
        boolean i2 = i % 2 != 0;
        setAllowCollapse collapse = getRootLayout();
        int i3 = sIndex + 5;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return collapse;
    }

    public static StreetViewPanoramaFragment inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        int i = sCounter + 63;
        sIndex = i % 128;
        int i2 = i % 2;
        // The layout is inflated detached so that the inflater returns its own root. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layout2.removeOnContextAvailableListener, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout that lacks a child still ends up added to parent
        // before the exception is thrown.
        StreetViewPanoramaFragment bind = bind(root);
        int i3 = sIndex + 15;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 35 / 0;
        }
        return bind;
    }

    public static StreetViewPanoramaFragment bind(View view) {
        int i = sCounter + 93;
        sIndex = i % 128;
        // The prefix is kept in a local variable and joined with a resource name only on the
        // failure path.
        String str = "Missing required view with ID: ";
        // Each id is stored before its lookup, and the next lookup is made only after a non-null
        // result. The id left in place therefore names the first child that is missing.
        int id = ResourceIds.IdRes.setHasDecor;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ResourceIds.IdRes.AppCompatActivity;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = ResourceIds.IdRes.setCompoundDrawables;
                TextView iconView = (TextView) ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = ResourceIds.IdRes.setProvider;
                    TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (captionView != null) {
                        int i3 = sCounter + 75;
                        sIndex = i3 % 128;
                        id = ResourceIds.IdRes.getDisplayCutout;
                        TextView hintView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (hintView != null) {
                            int i5 = sCounter + 109;
                            sIndex = i5 % 128;
                            id = ResourceIds.IdRes.getSystemGestureInsets;
                            TextView actionView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (actionView != null) {
                                // The view passed in becomes the root, so its type must be
                                // setAllowCollapse or this cast throws.
                                StreetViewPanoramaFragment fragment = new StreetViewPanoramaFragment((setAllowCollapse) view,
                                        titleView,
                                        subtitle,
                                        iconView,
                                        captionView,
                                        hintView,
                                        actionView);
                                int i7 = sCounter + 1;
                                sIndex = i7 % 128;
                                int i8 = i7 % 2;
                                return fragment;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id to its resource name and throws
        // Resources.NotFoundException instead if the id has no name.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }
}
