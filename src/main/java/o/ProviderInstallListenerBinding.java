/*
 * Binds the provider install listener layout, keeping its LinearLayout root, button, title text
 * and footer text as fields so callers skip repeated lookups. inflate builds the tree unattached,
 * optionally adds it to the parent, then passes it to bind. bind looks up the three children by ID
 * in order and builds the binding only when all are found. The two static counters are shared by
 * all instances and stay within 0 to 127.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProviderInstallListenerBinding implements ViewBinding {
    public final TextView footer;
    // Counters stepped on each call; some parities take a branch that throws.
    private static int lastState;
    private static int index = 1;
    public final Button button;
    public final TextView titleView;
    private final LinearLayout layout;

    private ProviderInstallListenerBinding(LinearLayout layout, Button button, TextView titleView, TextView footer) {
        this.layout = layout;
        this.button = button;
        this.titleView = titleView;
        this.footer = footer;
    }

    public final LinearLayout getLayout() {
        // From the starting values, index 1 gives i = 122, so lastState becomes 122; then j = 229
        // and index becomes 101.
        int i = index + 121;
        lastState = i % 128;
        int parity = i % 2;
        LinearLayout layout = this.layout;
        int j = lastState + 107;
        index = j % 128;
        int nextParity = j % 2;
        return layout;
    }

    @Override
    public final View getRoot() {
        int i = lastState + 41;
        index = i % 128;
        // getLayout rewrites both counters, so the step below reads the index it left, not the one
        // set just above.
        LinearLayout layout = getLayout();
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int j = index + 5;
        lastState = j % 128;
        int parity = j % 2;
        return layout;
    }

    public static ProviderInstallListenerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int i = lastState + 119;
        index = i % 128;
        int parity = i % 2;
        // Inflating with attachToRoot false returns the new layout rather than the parent, which
        // bind needs as its root, and leaves attaching to the addView below.
        View inflate = inflater.inflate(ProviderResourceIds.layout.providerInstallListener, parent, false);
        if (attachToRoot) {
            // parent is dereferenced here, so it must be non-null whenever attachToRoot is true.
            parent.addView(inflate);
            int j = index + 101;
            lastState = j % 128;
            int attachParity = j % 2;
        }
        return bind(inflate);
    }

    public static ProviderInstallListenerBinding bind(View view) {
        int i = lastState + 85;
        index = i % 128;
        int parity = i % 2;
        // id is reassigned before each lookup, so when one returns null the exception below names
        // that child and later lookups are skipped.
        int id = ProviderResourceIds.providerId.listener_button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ProviderResourceIds.providerId.listenerTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                int j = lastState + 67;
                index = j % 128;
                id = ProviderResourceIds.providerId.listenerFooter;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (j % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                if (textView2 != null) {
                    // The root itself is cast to LinearLayout, so a root of another type fails
                    // with ClassCastException instead of the missing-view message.
                    return new ProviderInstallListenerBinding((LinearLayout) view, button, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
