/*
 * Binds a layout whose root LinearLayout holds a BackgroundView and an included sub-layout, and
 * exposes them as final fields. inflate builds the view hierarchy, can add it to a parent, and
 * then hands it to bind. bind looks up each child by resource ID and throws a NullPointerException
 * that names the first ID it cannot find. Every method also advances two shared static counters,
 * index and stateCounter, which stay within 0..127 and whose parity steers some branches.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class BackgroundContainerBinding implements ViewBinding {
    /**
     * Shared by every instance and static method; index starts at 1 and stateCounter at 0, and
     * each update stores a sum modulo 128.
     */
    private static int index = 1;
    private static int stateCounter;
    public final BackgroundView background;
    /**
     * bind passes the root LinearLayout for both root and content, so these two fields refer to
     * the same view.
     */
    public final LinearLayout content;
    public final InnerBinding helper;
    private final LinearLayout root;

    public View getView() {
        // Adds 103 to stateCounter and stores the result mod 128 in index; for example,
        // stateCounter 70 gives 173, so index becomes 45 and z is true because 173 is odd.
        int i2 = stateCounter + 103;
        index = i2 % 128;
        boolean z = i2 % 2 != 0;
        LinearLayout root = getRoot();
        if (!z) {
            // fails with ArithmeticException on even counter values
            int quotient = 65 / 0;
        }
        int i3 = stateCounter + 87;
        index = i3 % 128;
        int i4 = i3 % 2;
        return root;
    }

    /**
     * Returns the root field, while the arithmetic around it only advances the counters: from the
     * initial index 1 and stateCounter 0, stateCounter becomes 70 and index becomes 43.
     */
    public LinearLayout getRoot() {
        int i = index + 69;
        stateCounter = i % 128;
        int i2 = i % 2;
        LinearLayout linearLayout = this.root;
        int i3 = stateCounter + 101;
        index = i3 % 128;
        int i4 = i3 % 2;
        return linearLayout;
    }

    private BackgroundContainerBinding(LinearLayout linearLayout, BackgroundView background, LinearLayout linearLayout2, InnerBinding helper) {
        try {
            this.root = linearLayout;
            this.background = background;
            this.content = linearLayout2;
            this.helper = helper;
        } catch (Exception e) {
            throw e;
        }
    }

    public static BackgroundContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            int i2 = index + 89;
            stateCounter = i2 % 128;
            boolean z = !(i2 % 2 == 0);
            // The attach flag passed to inflate comes from the parity of index + 89, not from
            // attachToParent.
            View inflate = inflater.inflate(ResourceIds.Layout.layoutId, parent, z);
            // attachToParent only decides whether the view is added to parent explicitly, so
            // parent must be non-null when it is true.
            if (attachToParent) {
                int i3 = index + 123;
                stateCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    parent.addView(inflate);
                    // fails with NullPointerException on odd counter values
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    parent.addView(inflate);
                }
            }
            BackgroundContainerBinding bind = bind(inflate);
            int i4 = stateCounter + 93;
            index = i4 % 128;
            int i5 = i4 % 2;
            return bind;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrow, so callers see the
            // original exception type.
            throw rethrow(th);
        }
    }

    public static BackgroundContainerBinding bind(View rootView) {
        int i = index + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        // i2 always holds the ID of the lookup in progress, so the error path below reports
        // whichever child was missing.
        int i2 = ResourceIds.IdRes.viewId;
        BackgroundView background = (BackgroundView) ViewBindings.findChildViewById(rootView, i2);
        if (background != null) {
            int i3 = stateCounter + 71;
            index = i3 % 128;
            int i4 = i3 % 2;
            // The root view itself must be a LinearLayout; a different root type fails this cast
            // with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;
            i2 = ResourceIds.IdRes.parentId;
            View includedView = ViewBindings.findChildViewById(rootView, i2);
            if (includedView != null) {
                return new BackgroundContainerBinding(linearLayout, background, linearLayout, InnerBinding.bind(includedView));
            }
        }
        // Example: if the background is found but the included view is not, i2 was already
        // reassigned to parentId, so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(i2);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, and the declared RuntimeException return
        // type lets callers write throw rethrow(th) as a statement.
        throw (T) thrown;
    }
}
