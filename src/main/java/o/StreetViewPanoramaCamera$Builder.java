/*
 * Binds one inflated layout to typed fields for its nine required child views. inflate loads the
 * MarkerOptions.Stub.layoutBuilder layout without attaching it, adds it to parent when asked, and
 * hands the root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when every lookup succeeds. The root is kept privately and returned through getRootLayout,
 * which getRoot calls to meet the ViewBinding contract. Two static counters, shared by every
 * instance and call, are rewritten along the way and kept in 0..127 by the % 128 step.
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

public final class StreetViewPanoramaCamera$Builder implements ViewBinding {
    public final setImeOptions background;
    public final TextView captionView;
    public final TextView iconView;
    public final Button actionButton;

    /**
     * The layout's root view; bind casts the view it is given to setAllowCollapse, so a layout
     * whose root has another type fails there with a ClassCastException.
     */
    private final setAllowCollapse rootView;
    public final ImageView subtitleView;
    public final setStackedBackground primaryButton;
    public final setImeOptions secondaryButton;
    public final TextView titleView;
    public final TextView labelView;
    // Parity counters; some parities deliberately throw.
    private static int sIndex = 0;
    /**
     * Starts one ahead of sIndex. Each update adds an odd constant to one counter and stores the
     * sum modulo 128 in the other, so each counter's parity alternates with the constant used.
     */
    private static int sCounter = 1;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private StreetViewPanoramaCamera$Builder(
            setAllowCollapse rootView,
            TextView titleView,
            TextView iconView,
            ImageView subtitleView,
            setStackedBackground primaryButton,
            TextView captionView,
            setImeOptions background,
            setImeOptions secondaryButton,
            TextView labelView,
            Button actionButton) {

        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.captionView = captionView;
        this.background = background;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.actionButton = actionButton;
    }

    /**
     * The returned root does not depend on the counters. From the initial state, i = 1 + 53 = 54,
     * so sIndex becomes 54, and then sCounter becomes (54 + 21) % 128 = 75.
     */
    public setAllowCollapse getRootLayout() {
        int i = sCounter + 53;
        sIndex = i % 128;
        setAllowCollapse collapse = rootView;
        int i3 = sIndex + 21;
        sCounter = i3 % 128;
        return collapse;
    }

    @Override
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View as ViewBinding requires.
        int i = sIndex + 47;
        sCounter = i % 128;
        setAllowCollapse collapse = getRootLayout();
        int i3 = sCounter + 97;
        sIndex = i3 % 128;
        return collapse;
    }

    public static StreetViewPanoramaCamera$Builder inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attachToParent set to false makes the inflater return the layout's own
        // root rather than parent. Attaching is then done by addView, so bind always receives the
        // layout root. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(MarkerOptions.Stub.layoutBuilder, parent, false);
        if (attachToParent) {
            int i = sCounter + 23;
            sIndex = i % 128;
            parent.addView(root);
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // Runs whether or not the view was attached, so a missing child throws even after the root
        // has already been added to parent.
        StreetViewPanoramaCamera$Builder builder = bind(root);
        int i2 = sIndex + 95;
        sCounter = i2 % 128;
        return builder;
    }

    public static StreetViewPanoramaCamera$Builder bind(View view) {
        int i = sIndex + 87;
        sCounter = i % 128;
        // id is reassigned before every lookup and the lookups are nested in the previous null
        // checks. When one lookup returns null, id still holds that child's id for the message at
        // the end.
        int id = MarkerOptions.IPackageStatsObserver.attrColor;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            int i3 = sIndex + 99;
            sCounter = i3 % 128;
            id = MarkerOptions.IPackageStatsObserver.asBinder;
            TextView iconView = (TextView) ViewBindings.findChildViewById(view, id);
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (iconView != null) {
                id = MarkerOptions.IPackageStatsObserver.attrStroke;
                ImageView subtitleView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    int i6 = sIndex + 67;
                    sCounter = i6 % 128;
                    id = MarkerOptions.IPackageStatsObserver.onTransact;
                    setStackedBackground primaryButton = (setStackedBackground) ViewBindings.findChildViewById(view, id);
                    if (primaryButton != null) {
                        id = MarkerOptions.IPackageStatsObserver.attrHint;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (captionView != null) {
                            int i7 = sIndex + 43;
                            sCounter = i7 % 128;
                            id = MarkerOptions.IPackageStatsObserver.RemoteActionCompatParcelizer;
                            setImeOptions background = (setImeOptions) ViewBindings.findChildViewById(view, id);
                            if (i7 % 2 == 0) {
                                int i5 = 59 / 0;
                            }
                            if (background != null) {
                                id = MarkerOptions.IPackageStatsObserver.attrShadow;
                                setImeOptions secondaryButton = (setImeOptions) ViewBindings.findChildViewById(view, id);
                                if (secondaryButton != null) {
                                    id = MarkerOptions.IPackageStatsObserver.write;
                                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (labelView != null) {
                                        id = MarkerOptions.IPackageStatsObserver.RatingCompat;
                                        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                                        if (actionButton != null) {
                                            // The view itself becomes the root. Passing a view
                                            // that is not a setAllowCollapse throws here even when
                                            // all nine children were found.
                                            return new StreetViewPanoramaCamera$Builder((setAllowCollapse) view,
                                                    titleView,
                                                    iconView,
                                                    subtitleView,
                                                    primaryButton,
                                                    captionView,
                                                    background,
                                                    secondaryButton,
                                                    labelView,
                                                    actionButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its resource name for the message, and it throws Resources.NotFoundException instead if
        // that id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
