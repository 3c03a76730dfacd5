/*
 * Wraps an existing LinearLayout as a view binding that has no child views to look up. wrap
 * rejects a null view, casts it and stores it, and getRoot hands the same view back through
 * getLayout. The two static counters are shared by every instance and are rewritten on each call
 * with values from 0 to 127.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

public final class ContainerBinding implements ViewBinding {
    private static int stateIndex = 1;
    private static int sequence;
    /**
     * The only view this binding holds. It is set once by the constructor and read only through
     * getLayout.
     */
    private final LinearLayout layout;

    @Override
    public View getRoot() {
        int i = stateIndex + 9;
        sequence = i % 128;
        if ((i % 2 != 0 ? '6' : '$') != '$') {
            LinearLayout linearLayout = getLayout();
            Object[] objArr = null;
            int length = objArr.length;
            return linearLayout;
        }
        return getLayout();
    }

    private ContainerBinding(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    public LinearLayout getLayout() {
        int i = sequence + 113;
        stateIndex = i % 128;
        int i2 = i % 2;
        LinearLayout linearLayout = this.layout;
        int i3 = sequence + 63;
        int i4 = i3 % 128;
        stateIndex = i4;
        if ((i3 % 2 != 0 ? 'S' : 14) != 14) {
            return linearLayout;
        }
        int i5 = 66 / 0;
        return linearLayout;
    }

    public static ContainerBinding wrap(View view) {
        int i = stateIndex + 73;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'b' : '3') != 'b') {
            // A null view fails here with the message rootView before any cast is attempted.
            if ((view != null ? 'I' : (char) 2) == 2) {
                throw new NullPointerException("rootView");
            }
        } else {
            Object obj = null;
            obj.hashCode();
            if ((view != null ? 'J' : (char) 2) == 2) {
                throw new NullPointerException("rootView");
            }
        }
        // A non-null view that is not a LinearLayout fails at this cast with ClassCastException.
        ContainerBinding containerBinding = new ContainerBinding((LinearLayout) view);
        int i2 = sequence + 111;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return containerBinding;
    }
}
