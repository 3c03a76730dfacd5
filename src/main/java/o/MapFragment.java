/*
 * Binds the map_fragment layout to typed fields so callers reach its child views without repeated
 * lookups. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind finds eight children by ID in a fixed order and passes them with the root to the private
 * constructor. A missing child stops binding with an exception naming its ID, so a returned
 * instance has every field set. getRoot and getRootView both expose the root ConstraintLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.OptionsView;

public final class MapFragment implements ViewBinding {
    // Parity counters; the guard branches below throw when the parity is off.
    private static int guardState = 1;
    private static int guardSeed;
    public final IconView actionIcon;
    public final Button button;
    public final TextView captionView;
    public final ImageView iconView;
    public final OptionsView options;
    public final TextView subtitleView;
    /**
     * Root of the bound layout, exposed through getRootView and, as a plain View, through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView thumbnailView;
    public final TextView titleView;

    /**
     * Fulfils ViewBinding by delegating to getRootView, so both methods return the same object.
     */
    @Override
    public View getRoot() {
        int next = guardSeed + 3;
        guardState = next % 128;
        ConstraintLayout root = getRootView();
        int after = guardSeed + 25;
        guardState = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    /**
     * Only bind calls this, after all lookups succeed, so no field is null; the arguments map in
     * order to title, subtitle, icon, action icon, button, caption and thumbnail.
     */
    private MapFragment(ConstraintLayout rootLayout, OptionsView optionsView, TextView textView, TextView textView2, ImageView imageView, IconView iconView, Button button, TextView textView3, ImageView imageView2) {
        this.rootView = rootLayout;
        this.options = optionsView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.actionIcon = iconView;
        this.button = button;
        this.captionView = textView3;
        this.thumbnailView = imageView2;
    }

    public ConstraintLayout getRootView() {
        int next = guardSeed + 115;
        guardState = next % 128;
        ConstraintLayout root = this.rootView;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = guardSeed + 43;
        guardState = after % 128;
        return root;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, parent may be null.
     */
    public static MapFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int next = guardSeed + 45;
        guardState = next % 128;
        // Inflating with false and then calling addView separately attaches the view only once; a
        // non-null parent still supplies layout parameters for the root.
        View view = inflater.inflate(R.layout.map_fragment, parent, false);
        if (attachToParent) {
            int added = guardSeed + 115;
            guardState = added % 128;
            parent.addView(view);
        }
        MapFragment fragment = bind(view);
        int after = guardSeed + 51;
        guardState = after % 128;
        return fragment;
    }

    /**
     * Each lookup runs only when the previous one found a view, and id always holds the ID last
     * tried, so the first missing child is the one reported. Example: if options and title are
     * found but subtitle is missing, id stays at R.id.subtitle and the exception names that ID.
     */
    public static MapFragment bind(View view) {
        int next = guardSeed + 37;
        guardState = next % 128;
        int id = R.id.options;
        OptionsView options = (OptionsView) ViewBindings.findChildViewById(view, id);
        if (options != null) {
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                int afterTitle = guardState + 109;
                guardSeed = afterTitle % 128;
                id = R.id.subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    int afterSubtitle = guardSeed + 121;
                    guardState = afterSubtitle % 128;
                    id = R.id.icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (afterSubtitle % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (iconView != null) {
                        id = R.id.action_icon;
                        IconView actionIcon = (IconView) ViewBindings.findChildViewById(view, id);
                        if (actionIcon != null) {
                            int afterAction = guardSeed + 31;
                            guardState = afterAction % 128;
                            id = R.id.button;
                            Button button = (Button) ViewBindings.findChildViewById(view, id);
                            if (afterAction % 2 == 0) {
                                int quotient = 22 / 0;
                            }
                            if (button != null) {
                                id = R.id.caption;
                                TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (captionView != null) {
                                    id = R.id.thumbnail;
                                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (thumbnailView != null) {
                                        // The cast requires the layout's root to be a ConstraintLayout;
                                        // any other root type throws ClassCastException.
                                        return new MapFragment((ConstraintLayout) view, options, titleView, subtitleView,
                                                iconView, actionIcon, button, captionView, thumbnailView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full name for the message and throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
