/*
 * Binds a coordinator screen's views into final fields. bind looks up the app bar, transition
 * view, toolbar and order detail under the given root. It returns a binding that holds them, or
 * throws naming the first id it could not find. getRoot and getCoordinator both return the root,
 * which bind also stores as coordinator. Two static counters, shared by every instance, are
 * advanced modulo 128, and their parity decides which branch runs.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class CoordinatorBinding implements ViewBinding {
    private static int sequenceCounter;
    /**
     * Stays odd. It starts at 1 and is set only from sequenceCounter plus 45 or 103, and
     * sequenceCounter is even because it is set only from this value plus an odd constant. For
     * example, 1+125=126, then 126+45=171 and 171%128=43.
     */
    private static int sequenceState = 1;
    public final AppBarLayout appBar;
    public final OrderDetailLayout orderDetail;
    public final CoordinatorLayout coordinator;
    private final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final TransitionView transition;

    @Override
    public View getRoot() {
        int i = sequenceState + 125;
        sequenceCounter = i % 128;
        // Because sequenceState is odd, i is even, the test yields 15 and the normal return runs.
        // For example, 1+125=126.
        if ((i % 2 != 0 ? 'M' : 15) != 'M') {
            return getCoordinator();
        }
        CoordinatorLayout coordinatorLayout = getCoordinator();
        // Dereferences null on purpose; this path throws NullPointerException.
        Object[] objArr = null;
        int length = objArr.length;
        return coordinatorLayout;
    }

    private CoordinatorBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, TransitionView transitionView, Toolbar toolbar, OrderDetailLayout orderDetailLayout) {
        this.rootLayout = rootLayout;
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.transition = transitionView;
        this.toolbar = toolbar;
        this.orderDetail = orderDetailLayout;
    }

    public CoordinatorLayout getCoordinator() {
        int i = sequenceState + 59;
        sequenceCounter = i % 128;
        CoordinatorLayout coordinatorLayout;
        // Because i is even, the test yields 4 and the else branch returns the root without
        // throwing. For example, 1+59=60.
        if ((i % 2 != 0 ? '%' : 4) != 4) {
            coordinatorLayout = this.rootLayout;
            // Dereferences null on purpose; this path throws NullPointerException.
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            coordinatorLayout = this.rootLayout;
        }
        int i2 = sequenceState + 95;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return coordinatorLayout;
    }

    public static CoordinatorBinding bind(View view) {
        int i = Res.id.appBar;
        // findChildViewById returns null when no view under the root has this id. i keeps each id
        // as it is looked up, so the throw below can name it.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (!(appBarLayout == null)) {
            // The root itself is cast and later stored twice, as rootLayout and as coordinator. A
            // root of another type throws ClassCastException here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = Res.id.transition;
            TransitionView transitionView = (TransitionView) ViewBindings.findChildViewById(view, i);
            if (transitionView != null) {
                int i3 = sequenceCounter + 45;
                sequenceState = i3 % 128;
                int i4 = i3 % 2;
                i = Res.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                if (!(toolbar == null)) {
                    int i6 = sequenceCounter + 103;
                    sequenceState = i6 % 128;
                    int i7 = i6 % 2;
                    i = Res.id.orderDetail;
                    OrderDetailLayout orderDetailLayout = (OrderDetailLayout) ViewBindings.findChildViewById(view, i);
                    if (orderDetailLayout != null) {
                        return new CoordinatorBinding(coordinatorLayout, appBarLayout, coordinatorLayout, transitionView, toolbar, orderDetailLayout);
                    }
                }
            }
        }
        // Reached when any lookup returned null. i then holds the id of that first missing view,
        // and no binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
