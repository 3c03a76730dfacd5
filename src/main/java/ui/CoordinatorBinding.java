/*
 * Wraps an existing view whose root is a ConstraintLayout and holds five required children, found
 * by resource id, as public final fields. Those children are a UserBarView, a CoordinatorLayout, a
 * FrameLayout, a plain View and an InterceptingView. The private constructor is called only from
 * bind, which looks up every child before building the instance. getRoot hands back the same
 * object as getRootView. getRoot, getRootView and bind all advance two static counters that every
 * instance shares.
 */
package ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import o.InterceptingView;

public final class CoordinatorBinding implements ViewBinding {
    /**
     * The child found under interceptorId; bind fails before construction if it is absent.
     */
    public final InterceptingView interceptingView;

    /**
     * The view passed to bind, narrowed to ConstraintLayout; both getRoot and getRootView return
     * it.
     */
    private final ConstraintLayout rootView;

    public final CoordinatorLayout coordinator;

    public final FrameLayout container;

    public final View view;
    // Rolling counters; certain parities deliberately end in a runtime exception.
    private static int sIndex = 0;
    /**
     * Every write to either counter is a remainder by 128 of a non-negative sum, so both stay
     * within 0..127.
     */
    private static int sCounter = 1;

    private CoordinatorBinding(ConstraintLayout rootView,
                               UserBarView userBar,
                               CoordinatorLayout coordinator,
                               FrameLayout container,
                               View view,
                               InterceptingView interceptingView) {
        this.rootView = rootView;
        this.target = userBar;
        this.coordinator = coordinator;
        this.container = container;
        this.view = view;
        this.interceptingView = interceptingView;
    }

    @Override
    public View getRoot() {
        // From the starting sCounter of 1, i is 12 and sIndex becomes 12.
        int i = sCounter + 11;
        sIndex = i % 128;
        // getRootView also rewrites both counters, so the sIndex read below is the value
        // getRootView left.
        ConstraintLayout root = getRootView();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sIndex + 89;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    public ConstraintLayout getRootView() {
        // sCounter is derived from sIndex, then sIndex from the new sCounter; sIndex 12 gives
        // sCounter 51, then sIndex (51 + 99) % 128 = 22.
        sCounter = (sIndex + 39) % 128;
        ConstraintLayout root = this.rootView;
        sIndex = (sCounter + 99) % 128;
        return root;
    }

    /**
     * The child found under targetId, stored from the constructor's userBar parameter.
     */
    public final UserBarView target;

    /**
     * All five children are required and are looked up in a fixed order. The first missing one
     * ends in a NullPointerException naming its resource. rootView itself must be a ConstraintLayout, or
     * the final cast throws ClassCastException.
     */
    public static CoordinatorBinding bind(View rootView) {
        int i = sCounter + 11;
        sIndex = i % 128;

        // A view found under this id but of another class makes the cast throw ClassCastException
        // rather than the null check below.
        UserBarView userBar = (UserBarView) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.targetId);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (userBar == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // says which layout entry is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.targetId));
        }
        CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.coordinatorId);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.coordinatorId));
        }
        int i2 = sCounter + 27;
        sIndex = i2 % 128;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.frameId);
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.frameId));
        }
        View view = ViewBindings.findChildViewById(rootView, ResourceIds3.Id.viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.viewId));
        }
        InterceptingView interceptingView = (InterceptingView) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.interceptorId);
        if (interceptingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.interceptorId));
        }
        // Reached only after all five lookups succeed, so every field of the new binding is
        // non-null.
        CoordinatorBinding coordinatorbinding = new CoordinatorBinding((ConstraintLayout) rootView, userBar, coordinator, container, view, interceptingView);
        sCounter = (sIndex + 21) % 128;
        return coordinatorbinding;
    }
}
