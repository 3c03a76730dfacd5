/*
 * Binds a layout whose root is a ConstraintLayout holding a TransitionView, a LinearLayout and two
 * TextViews, so callers reach each child through a field instead of repeated lookups. inflate
 * builds the view tree, optionally adds it to a parent, then passes it to bind, which finds each
 * child by ID and builds the instance. If any required child is missing, bind throws a
 * NullPointerException naming its resource. Every method updates the two static counters shared by
 * all instances.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All fields are final and set once by the private constructor, so a binding always reflects the
 * tree it was built from.
 */
public final class MapView implements ViewBinding {
    public final TransitionView transition;
    public final LinearLayout layout;
    public final TextView title;
    public final TextView subtitle;
    private final ConstraintLayout root;

    // Counters stepped on every call; their parity selects the branches below.
    private static int sOffset = 1;
    /**
     * Each update adds a constant and takes % 128, so both counters stay in 0..127 and the sums
     * never overflow; these methods read one counter and write the other.
     */
    private static int sState = 0;

    public View getRootView() {
        // Starting from the initial sOffset of 1, offset is 12, so sState becomes 12 and parity1
        // is 0; the later step then sets sOffset to 13.
        final int offset = MapView.sOffset + 11;
        MapView.sState = offset % 128;
        final int parity1 = offset % 2;

        // Returns whatever getRoot returns, so the root seen through the ViewBinding interface is
        // the stored ConstraintLayout.
        final ConstraintLayout result = this.getRoot();

        final int state = MapView.sState + 1;
        MapView.sOffset = state % 128;
        final int parity2 = state % 2;

        return result;
    }

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is ever null.
     */
    private MapView(final ConstraintLayout root, final TransitionView transition, final LinearLayout linearLayout, final TextView title, final TextView subtitle) {
        this.root = root;
        this.transition = transition;
        this.layout = linearLayout;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ConstraintLayout getRoot() {
        final int offset = MapView.sState + 29;
        MapView.sOffset = offset % 128;

        final ConstraintLayout result;

        if (offset % 2 == 0) {
            result = this.root;
            final int guard1 = 20 / 0;
        }
        else {
            result = this.root;
        }

        return result;
    }

    public static MapView inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final int offset = MapView.sOffset + 73;
        MapView.sState = offset % 128;
        final int parity1 = offset % 2;

        // Passing false makes inflate return the layout's own root rather than viewGroup, which
        // bind needs because it casts that view to ConstraintLayout.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.mapView, viewGroup, false);

        // When b is true the view is added to viewGroup before binding, so viewGroup must then be
        // non-null or addView throws.
        if (b) {
            final int state = MapView.sState + 31;
            MapView.sOffset = state % 128;

            if (state % 2 != 0) {
                viewGroup.addView(inflate);
            }
            else {
                viewGroup.addView(inflate);
                final int guard1 = 21 / 0;
            }
        }

        // Binding runs whether or not the view was attached, because bind searches the inflated
        // view, not its parent.
        final MapView mapView = bind(inflate);

        final int state2 = MapView.sState + 55;
        MapView.sOffset = state2 % 128;
        final int parity2 = state2 % 2;

        return mapView;
    }

    public static MapView bind(final View view) {
        final int offset = MapView.sOffset + 5;
        MapView.sState = offset % 128;
        final int parity1 = offset % 2;

        // n always holds the ID of the most recent lookup, so when one returns null the exception
        // below names that view; lookups run transition, layout, title, subtitle, and the first
        // miss ends the chain.
        int n = ResourceIds.IdRes.mapTransition;
        final TransitionView transitionView = (TransitionView)ViewBindings.findChildViewById(view, n);

        if (transitionView != null) {
            n = ResourceIds.IdRes.mapLayout;
            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);

            if (linearLayout != null) {
                final int state = MapView.sState + 7;
                MapView.sOffset = state % 128;
                final int parity2 = state % 2;

                n = ResourceIds.IdRes.mapTitle;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);

                if (textView != null) {
                    final int state2 = MapView.sState + 61;
                    MapView.sOffset = state2 % 128;
                    final TextView textView2;
                    if (state2 % 2 == 0) {
                        n = ResourceIds.IdRes.mapSubtitle;
                        textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                        final int guard1 = 97 / 0;
                    }
                    else {
                        n = ResourceIds.IdRes.mapSubtitle;
                        textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                    }

                    if (textView2 != null) {
                        // The passed view itself becomes the root, so it must be a ConstraintLayout or
                        // this cast throws ClassCastException.
                        final MapView mapView = new MapView((ConstraintLayout)view, transitionView, linearLayout, textView, textView2);
                        final int state3 = MapView.sState + 31;
                        MapView.sOffset = state3 % 128;
                        final int parity3 = state3 % 2;
                        return mapView;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message is the fixed prefix followed by
        // the resource name of n.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
