/*
 * Binds an inflated coordinatorContent layout to a ViewBinding that holds the root
 * CoordinatorLayout and its contentView child. inflate inflates the layout, optionally adds it to
 * the given parent, then calls bind, which looks up contentView and builds the holder. getRoot
 * returns the same CoordinatorLayout through getCoordinatorLayout. The static counters are shared
 * by every instance and are updated on each call.
 */
package internal;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHolder implements ViewBinding {
    // Opaque counters that only steer the branch choices below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Root view handed out by getRoot and getCoordinatorLayout.
     */
    private final CoordinatorLayout coordinatorLayout;
    /**
     * The contentView child found by bind, which throws before construction if it is missing, so
     * this is never null.
     */
    public final View view;

    @Override
    public View getRoot() {
        int i = flowSeed + 43;
        flowState = i % 128;
        int i2 = i % 2;
        CoordinatorLayout coordinatorLayout2 = getCoordinatorLayout();
        int i3 = flowSeed + 31;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return coordinatorLayout2;
    }

    /**
     * Private, so holders are only made by bind after contentView has been checked.
     */
    private CoordinatorHolder(CoordinatorLayout coordinatorLayout2, View view2) {
        this.coordinatorLayout = coordinatorLayout2;
        this.view = view2;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        int i = flowSeed + 33;
        flowState = i % 128;
        int i2 = i % 2;
        CoordinatorLayout coordinatorLayout2 = this.coordinatorLayout;
        try {
            int i3 = flowState + 97;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return coordinatorLayout2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Inflates with no parent; the flag passed on is picked from the counters rather than given by
     * the caller.
     */
    public static CoordinatorHolder inflate(LayoutInflater layoutInflater) {
        boolean z;
        int i = flowState + 81;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        return inflate(layoutInflater, (ViewGroup) null, z);
    }

    /**
     * When z is true the inflated view is added to viewGroup by hand before binding; whether
     * LayoutInflater itself attaches to viewGroup is chosen by the counters, not by z.
     */
    public static CoordinatorHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        boolean z2;
        int i = flowSeed + 23;
        flowState = i % 128;
        if (i % 2 == 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            inflate = layoutInflater.inflate(ResourceIds.Layout2.coordinatorContent, viewGroup, false);
        } else {
            inflate = layoutInflater.inflate(ResourceIds.Layout2.coordinatorContent, viewGroup, true);
        }
        if (z) {
            viewGroup.addView(inflate);
            int i2 = flowSeed + 31;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        return bind(inflate);
    }

    /**
     * view2 must be the CoordinatorLayout itself, since it is cast to that type.
     */
    public static CoordinatorHolder bind(View view2) {
        boolean z;
        int i = flowState + 55;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        // Kept in a local so the error message below names the same resource that was searched
        // for.
        int i2 = ResourceIds.IdRes.contentView;
        View byId = ViewBindings.findChildViewById(view2, i2);
        if (!z) {
            Object[] objArr = new Object[0];
            int length = objArr.length;
        }
        if (byId == null) {
            // A missing contentView child ends binding here, with the resource name in the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
        }
        CoordinatorHolder coordinatorHolder = new CoordinatorHolder((CoordinatorLayout) view2, byId);
        int i3 = flowState + 87;
        flowSeed = i3 % 128;
        switch (i3 % 2 != 0 ? 23 : 'X') {
            default:
                return coordinatorHolder;
            case 'X':
                Object obj = null;
                obj.hashCode();
                return coordinatorHolder;
        }
    }
}
