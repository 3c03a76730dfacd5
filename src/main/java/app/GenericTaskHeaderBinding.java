/*
 * View binding for the generic_task_header layout, whose root view is itself an OrderBadgeSlot.
 * inflate builds the view from the layout, adds it to the parent only when asked, then passes it
 * to bind. bind casts the view and wraps it, so one instance fills both rootView and content.
 * getRoot returns that view through getRootView. The static methods and accessors also advance the
 * two shared static counters modulo 128.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class GenericTaskHeaderBinding implements ViewBinding {
    // Rolling counters; their parity selects the branches below.
    private static int offsetCounter;
    private static int stateIndex = 1;
    /**
     * Holds the same instance as content, because bind passes the cast view for both constructor
     * arguments.
     */
    private final OrderBadgeSlot rootView;
    public final OrderBadgeSlot content;

    @Override
    public View getRoot() {
        View rootView2;
        // Example: with stateIndex still at its initial 1, next is 32, which is even, so the
        // ternary gives 1 and the plain getRootView branch at the else runs.
        int next = stateIndex + 31;
        offsetCounter = next % 128;
        if ((next % 2 != 0 ? 86 : 1) != 1) {
            rootView2 = getRootView();
            try {
                int i = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            rootView2 = getRootView();
        }
        return rootView2;
    }

    /**
     * Private, so instances come only from bind and always wrap an already inflated view.
     */
    private GenericTaskHeaderBinding(OrderBadgeSlot rootView2, OrderBadgeSlot content2) {
        this.rootView = rootView2;
        this.content = content2;
    }

    public OrderBadgeSlot getRootView() {
        OrderBadgeSlot rootView2;
        int next = stateIndex + 123;
        offsetCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            rootView2 = this.rootView;
        } else {
            try {
                rootView2 = this.rootView;
                int i = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rootView2;
    }

    public static GenericTaskHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int next = offsetCounter + 37;
        stateIndex = next % 128;
        int i = next % 2;
        // attachToRoot is false, so viewGroup only supplies layout params here; attaching is done
        // explicitly below.
        View inflate = layoutInflater.inflate(R.layout.generic_task_header, viewGroup, false);
        // The test holds exactly when z is true, so the view is added to viewGroup only on
        // request, and viewGroup must then be non-null.
        if ((!z ? 1 : 0) == 0) {
            try {
                int next2 = stateIndex + 27;
                offsetCounter = next2 % 128;
                if ((next2 % 2 != 0 ? 43 : 11) != 43) {
                    viewGroup.addView(inflate);
                } else {
                    viewGroup.addView(inflate);
                    int i2 = 35 / 0;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // bind runs whether or not the view was attached, so both paths return a binding over the
        // same inflated view.
        return bind(inflate);
    }

    public static GenericTaskHeaderBinding bind(View view) {
        boolean z;
        int next = offsetCounter + 113;
        stateIndex = next % 128;
        int i = next % 2;
        // A null view ends in NullPointerException("rootView"); a view that is not an
        // OrderBadgeSlot fails the cast below with ClassCastException instead.
        if (view != null) {
            OrderBadgeSlot orderBadgeSlot = (OrderBadgeSlot) view;
            GenericTaskHeaderBinding binding = new GenericTaskHeaderBinding(orderBadgeSlot, orderBadgeSlot);
            int next2 = offsetCounter + 33;

            stateIndex = next2 % 128;
            if (next2 % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return binding;
        }
        throw new NullPointerException("rootView");
    }
}
