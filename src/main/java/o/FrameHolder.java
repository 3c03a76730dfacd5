/*
 * Binds a FrameLayout root as a ViewBinding. wrap casts the given view to FrameLayout and stores
 * it both as the private frame and the public content field, and getRoot returns that frame
 * through getLayout. The static counter and stateIndex fields are rewritten modulo 128 on every
 * call, so calls share that static state.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameHolder implements ViewBinding {
    private static int counter = 1;
    private static int stateIndex;
    private final FrameLayout frame;
    public final FrameLayout content;

    @Override
    public View getRoot() {
        int next = counter + 19;
        stateIndex = next % 128;
        int unused = next % 2;
        FrameLayout layout = getLayout();
        int next2 = stateIndex + 13;
        counter = next2 % 128;
        if ((next2 % 2 == 0 ? 26 : 27) != 26) {
            return layout;
        }
        try {
            int length = ((Object[]) null).length;
            return layout;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Private, so instances come only from wrap, which passes the same layout for both fields.
     */
    private FrameHolder(FrameLayout layout, FrameLayout contentLayout) {
        frame = layout;
        content = contentLayout;
    }

    public FrameLayout getLayout() {
        int next = stateIndex + 109;
        counter = next % 128;
        FrameLayout layout;
        if ((next % 2 == 0 ? 87 : 98) != 87) {
            layout = frame;
        } else {
            layout = frame;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return layout;
    }

    public static FrameHolder wrap(View view) {
        try {
            int next = counter + 43;
            FrameHolder.stateIndex = next % 128;
            int unused = next % 2;
            // A null view fails with a NullPointerException whose message is "rootView".
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            FrameHolder holder;
            int index;
            Exception e;
            try {
                // A view that is not a FrameLayout throws ClassCastException here, which is
                // rethrown.
                FrameLayout layout = (FrameLayout) view;
                holder = new FrameHolder(layout, layout);
                index = FrameHolder.stateIndex;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next2 = index + 3;
            int next3 = next2 % 128;
            try {
                counter = next3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int unused2 = next2 % 2;
            return holder;
        } catch (Throwable undeclared) {
            // sneakyThrow returns RuntimeException only so this line can use throw and the
            // compiler treats the path as ending.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
