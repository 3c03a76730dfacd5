/*
 * View binding for the item_diff layout: an ItemLayout root holding an ImageView and two TextViews
 * found by id. inflate creates the view, adds it to the parent only when asked, and hands it to
 * bind. bind looks up each child in turn and stops at the first missing one with a
 * NullPointerException that names its resource id. getRoot returns the root through getContainer,
 * and the same root also fills itemView. Every method except the constructor advances the shared
 * static counters modulo 128.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemDiffBinding implements ViewBinding {
    // Rolling counters; their parity selects the branches below.
    private static int stateIndex = 1;
    private static int offsetCounter;
    /**
     * Holds the same ItemLayout instance as itemView, since bind passes root for both.
     */
    private final ItemLayout container;
    public final ImageView iconView;
    public final TextView titleView;
    public final ItemLayout itemView;
    public final TextView subtitleView;

    @Override
    public View getRoot() {
        int next = offsetCounter + 55;

        stateIndex = next % 128;
        int i = next % 2;
        View container2 = getContainer();
        int next2 = stateIndex + 71;

        offsetCounter = next2 % 128;
        int i2 = next2 % 2;
        return container2;
    }

    private ItemDiffBinding(ItemLayout container2, ImageView iconView2, TextView titleView2, ItemLayout itemView2, TextView subtitleView2) {
        this.container = container2;
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.itemView = itemView2;
        this.subtitleView = subtitleView2;
    }

    public ItemLayout getContainer() {
        int next = stateIndex + 95;
        offsetCounter = next % 128;
        if ((next % 2 != 0 ? 19 : 51) == 19) {
            ItemLayout current = this.container;
            try {
                int i = 67 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            int next2 = offsetCounter + 7;
            stateIndex = next2 % 128;
            int i2 = next2 % 2;
            return this.container;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ItemDiffBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view;
        int next = stateIndex + 25;

        offsetCounter = next % 128;
        // Example: with stateIndex at its initial 1, next is 26, which is even, so the else branch
        // below inflates without attaching.
        if (next % 2 != 0) {
            view = layoutInflater.inflate(R.layout.item_diff, viewGroup, true);
            if ((z ? 81 : 86) == 81) {
                viewGroup.addView(view);
            }
        } else {
            // The parent only supplies layout params here; the view is added to viewGroup below
            // only when z is true.
            view = layoutInflater.inflate(R.layout.item_diff, viewGroup, false);
            if ((z ? '?' : 5) == '?') {
                viewGroup.addView(view);
            }
        }
        ItemDiffBinding bind = bind(view);
        try {
            int next2 = stateIndex + 19;
            offsetCounter = next2 % 128;
            int i = next2 % 2;
            if (i != 0) {
                ((Object) null).hashCode();
            }
            return bind;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ItemDiffBinding bind(View view) {
        TextView subtitleView2;
        int next = offsetCounter + 41;

        stateIndex = next % 128;
        int i = next % 2;
        // viewId is updated before each lookup so that, on failure, the message at the end names
        // the id that was missing.
        int viewId = R.id.iconID;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        // Lookups run in order icon, title, subtitle; a null at any step skips the rest and falls
        // through to the exception.
        if ((imageView != null ? 11 : 93) == 11) {
            int next2 = offsetCounter + 3;
            stateIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                viewId = R.id.titleID;
                subtitleView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                viewId = R.id.titleID;
                subtitleView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
            }
            if (subtitleView2 != null) {
                try {
                    // The inflated root must be an ItemLayout; any other view type fails this cast
                    // with ClassCastException.
                    ItemLayout root = (ItemLayout) view;
                    viewId = R.id.subtitleID;
                    try {
                        TextView subtitleView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (subtitleView3 != null) {
                            // The local subtitleView2 holds the view found under titleID and goes
                            // into titleView; subtitleView3, found under subtitleID, goes into
                            // subtitleView; root fills both container and itemView.
                            ItemDiffBinding binding = new ItemDiffBinding(root, imageView, subtitleView2, root, subtitleView3);
                            int next3 = stateIndex + 97;
                            offsetCounter = next3 % 128;
                            if (next3 % 2 == 0) {
                                return binding;
                            }
                            try {
                                int length2 = ((Object[]) null).length;
                                return binding;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            }
        }
        // Reached when any lookup returns null. Example: if the icon is found but the title is
        // not, viewId still holds R.id.titleID and the message names that resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
