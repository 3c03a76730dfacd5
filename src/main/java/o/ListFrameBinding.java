/*
 * Wraps an inflated view tree whose root is a FrameLayout and exposes the RecyclerView inside it.
 * inflate expands the list layout, attaches it to the parent only when asked, then passes it to
 * bind. bind looks up the RecyclerView by o.MenuIds.viewId and builds the holder. Every entry
 * point also advances two shared static counters, each computed from the other modulo 128.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ListFrameBinding implements ViewBinding {
    // Counters stepped on each call; their parity picks the branches below.
    private static int counter = 1;
    private static int swapCounter;

    /**
     * Only bind calls this, after its lookup has succeeded, so target is never null.
     */
    private ListFrameBinding(FrameLayout frameLayout, RecyclerView setsharedelementreturntransition) {
        rootLayout = frameLayout;
        target = setsharedelementreturntransition;
    }

    public static ListFrameBinding bind(View view) {
        int i = swapCounter + 71;
        // For example, with swapCounter at 0, counter becomes 71; the modulo keeps both counters
        // within 0 to 127.
        counter = i % 128;
        int i1 = i % 2;
        RecyclerView setsharedelementreturntransition = (RecyclerView) ViewBindings.findChildViewById(view, o.MenuIds.viewId);
        // A layout without this child fails here with the resource name in the message, rather
        // than returning a partial binding.
        if (setsharedelementreturntransition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(o.MenuIds.viewId)));
        }
        ListFrameBinding onopen = new ListFrameBinding((FrameLayout) view, setsharedelementreturntransition);
        int i2 = counter + 55;
        swapCounter = i2 % 128;
        int i3 = i2 % 2;
        return onopen;
    }

    public static ListFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the new view itself, while the parent still
        // supplies layout parameters; attaching is left to z.
        View inflate = layoutInflater.inflate(ProviderResourceIds.layout.listFrame, viewGroup, false);
        if (z) {
            int i = counter + 87;
            swapCounter = i % 128;
            int i2 = i % 2;
            // viewGroup must be non-null whenever z is true.
            viewGroup.addView(inflate);
        }
        ListFrameBinding onopen = bind(inflate);
        int i3 = swapCounter + 103;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return onopen;
    }

    public final FrameLayout getRoot() {
        int i = counter + 95;
        swapCounter = i % 128;
        try {
            try {
                FrameLayout frameLayout = this.rootLayout;
                int i2 = counter + 35;
                swapCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    return frameLayout;
                }
                // Deliberately throws ArithmeticException on this branch.
                int i3 = 30 / 0;
                return frameLayout;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public final View onGetStatsCompleted() {
        int i = swapCounter + 71;
        counter = i % 128;
        int i2 = i % 2;
        // Returns the same FrameLayout that getRoot gives.
        FrameLayout root = getRoot();
        int i3 = swapCounter + 53;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? '=' : '\t') != '=') {
            return root;
        }
        // Deliberately throws NullPointerException on this branch.
        Object[] objArr = null;
        int length = objArr.length;
        return root;
    }

    private final FrameLayout rootLayout;
    public final RecyclerView target;
}
