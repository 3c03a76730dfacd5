/*
 * Binds the children of an inflated layout whose root is a CollapseLayout: bind looks up nine
 * required children by id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id it did not find. getRoot reaches the root through
 * getCollapse. The static counter and seed are shared by all instances; each method reads one of
 * them, adds a constant and writes the sum modulo 128 into the other.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.OptionsView;
import app.OrderBadgeSlot;

public final class CollapseContentBinding implements ViewBinding {
    // Counters stepped on every call; their parity picks between the branches below.
    private static int counter;
    private static int seed = 1;
    /**
     * Holds the same CollapseLayout object as collapse, because bind passes the cast root for
     * both.
     */
    private final CollapseLayout rootView;
    public final CollapseLayout collapse;
    public final TextView titleText;
    public final FrameLayout layout;
    public final OptionsView primaryOptions;
    public final OptionsView secondaryOptions;
    public final OptionsView extraOptions;
    public final OrderBadgeSlot badgeSlot;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;

    @Override
    public View getRoot() {
        // Worked step: counter 0 gives next 81, so seed becomes 81 and, because 81 is odd, the
        // first branch returns getCollapse's root.
        int next = counter + 81;
        seed = next % 128;
        CollapseLayout root;
        if (next % 2 != 0) {
            root = getCollapse();
        } else {
            root = getCollapse();
            ((Object) null).hashCode();
        }
        return root;
    }

    /**
     * Private, so instances come only from bind, which resolves every child before calling it.
     */
    private CollapseContentBinding(CollapseLayout collapseLayout, CollapseLayout collapseLayout2, TextView textView, FrameLayout frameLayout, OptionsView optionsView, OptionsView optionsView2, OptionsView optionsView3, OrderBadgeSlot orderBadgeSlot, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = collapseLayout;
        this.collapse = collapseLayout2;
        this.titleText = textView;
        this.layout = frameLayout;
        this.primaryOptions = optionsView;
        this.secondaryOptions = optionsView2;
        this.extraOptions = optionsView3;
        this.badgeSlot = orderBadgeSlot;
        this.labelText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
    }

    public CollapseLayout getCollapse() {
        // Reads seed and writes counter, while getRoot reads counter and writes seed. Both start
        // at 0 or 1 and only positive constants are added, so the modulo keeps every value in
        // 0..127.
        int next = seed + 59;
        counter = next % 128;
        CollapseLayout collapseLayout = this.rootView;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = counter + 111;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return collapseLayout;
    }

    /**
     * The view is cast to CollapseLayout, so it must be the layout's root; any other type throws
     * ClassCastException before any lookup.
     */
    public static CollapseContentBinding bind(View view) {
        int next = seed + 35;
        counter = next % 128;
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // came back null, and the throw below reports it.
        missingView:
        {
            CollapseLayout collapseLayout = (CollapseLayout) view;
            // id is reassigned before each lookup, so only the first missing child is ever named.
            id = R.id.VisibleForTesting;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (next % 2 != 0) {
                int trap = 81 / 0;
            }
            if (titleText == null) {
                break missingView;
            }
            id = R.id.dispatchKeyEvent;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layout == null) {
                break missingView;
            }
            id = R.id.setTransitioning;
            OptionsView primaryOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
            if (primaryOptions == null) {
                break missingView;
            }
            id = R.id.setActionBarVisibilityCallback;
            OptionsView secondaryOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
            if (secondaryOptions == null) {
                break missingView;
            }
            int step = seed + 17;
            counter = step % 128;
            id = R.id.setWindowTitle;
            OptionsView extraOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (extraOptions == null) {
                break missingView;
            }
            id = R.id.setTitleTextColor;
            OrderBadgeSlot badgeSlot = (OrderBadgeSlot) ViewBindings.findChildViewById(view, id);
            if (badgeSlot == null) {
                break missingView;
            }
            id = R.id.setUseCompatPadding;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingView;
            }
            id = R.id.setFitsSystemWindows;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingView;
            }
            int last = counter + 29;
            seed = last % 128;
            id = R.id.getNoBackupFilesDir;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (last % 2 == 0) {
                int trap = 78 / 0;
            }
            if (detailText == null) {
                break missingView;
            }
            // The cast root is passed twice, once for rootView and once for collapse.
            return new CollapseContentBinding(collapseLayout, collapseLayout, titleText, layout, primaryOptions, secondaryOptions, extraOptions, badgeSlot, labelText, valueText, detailText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
