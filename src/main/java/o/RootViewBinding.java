/*
 * Wraps an inflated layout's root view. inflate builds the view from a fixed layout resource under
 * parent, adds it when attachToParent is set, and passes it to wrap, which rejects null before
 * creating the binding that getRootView returns. Two private static counters are stepped modulo
 * 128 on each call, and their parity selects the inflate branch and decides whether wrap throws.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RootViewBinding implements RootViewSource {

    private static int savedState = 0;
    private static int stateCounter = 1;
    private final View rootView;

    private RootViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRootView() {

        savedState = (stateCounter + 105) % 128;

        try {
            return rootView;
        } finally {
            savedState = (stateCounter + 37) % 128;
        }
    }

    public static RootViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        // Starting from stateCounter 1, savedState becomes 84, which is even, so the branch that
        // inflates without attaching is taken.
        savedState = (stateCounter + 83) % 128;

        View root;

        if ((savedState % 2) != 0) {
            root = layoutInflater.inflate(ResourceIds.layout.layoutId, parent, true);
            if (attachToParent) {
                parent.addView(root);
                stateCounter = (savedState + 53) % 128;
            }
        } else {

            root = layoutInflater.inflate(ResourceIds.layout.layoutId, parent, false);
            if (attachToParent) {
                parent.addView(root);
                stateCounter = (savedState + 53) % 128;
            }
        }

        return wrap(root);
    }

    public static RootViewBinding wrap(View rootView) {

        savedState = (stateCounter + 43) % 128;

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RootViewBinding binding = new RootViewBinding(rootView);
        // Starting from stateCounter 1, savedState becomes 44 and stateCounter becomes 75, which
        // is odd, so the check below is passed.
        stateCounter = (savedState + 31) % 128;
        if ((stateCounter % 2) == 0) {
            // Throws a NullPointerException when the counter is even.
            Object obj = null;
            obj.hashCode();
        }
        return binding;
    }
}
