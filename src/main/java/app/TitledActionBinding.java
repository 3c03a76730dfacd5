/*
 * Binds a titled action layout. inflate creates the layout, attaching it to the parent only when
 * asked, and hands it to bind. bind looks up the title, button, container, subtitle and footer
 * views by id and wraps them with the root ConstraintLayout. The lookup stops at the first missing
 * view and throws a NullPointerException naming that id's resource. Each method also advances a
 * pair of static counters shared by all instances.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitledActionBinding implements ViewBinding {
    // Rolling counters; their parity picks the branch each call takes.
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    public final LinearLayout container;
    private final ConstraintLayout root;
    public final Button actionButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Returns the root as the ViewBinding contract requires, while getRoot exposes the concrete
     * ConstraintLayout type.
     */
    public View getRootView() {
        int i = stateIndex + 119;
        stateSeed = i % 128;
        ConstraintLayout rootLayout;
        if (i % 2 != 0) {
            rootLayout = getRoot();
            int unused = 93 / 0;
        } else {
            rootLayout = getRoot();
        }
        return rootLayout;
    }

    public final ConstraintLayout getRoot() {
        int i = stateSeed + 101;
        stateIndex = i % 128;
        ConstraintLayout rootLayout = this.root;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateSeed + 15;
        stateIndex = i2 % 128;
        return rootLayout;
    }

    public static TitledActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = stateSeed + 39;
        stateIndex = i % 128;
        // Inflating with attach set to false still uses the parent for layout params and returns
        // the inflated view itself. So bind always receives the layout's own root, and the view is
        // added to the parent by hand only when requested.
        View inflated = layoutInflater.inflate(R.layout.titled_action, viewGroup, false);
        // The double negation reduces to attachToParent being true, and viewGroup must be non-null
        // in that case.
        if (!(!attachToParent)) {
            int i2 = stateIndex + 47;
            stateSeed = i2 % 128;
            viewGroup.addView(inflated);
        }
        TitledActionBinding binding = bind(inflated);
        int i3 = stateSeed + 103;
        stateIndex = i3 % 128;
        return binding;
    }

    public static TitledActionBinding bind(View view) {
        int id;
        int i = stateSeed + 49;
        stateIndex = i % 128;
        // id is set before each lookup so that, after a break, the thrown message names the view
        // that was not found. The order title, button, container, subtitle, footer decides which
        // id is reported when several views are absent.
        missing:
        {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (i % 2 == 0) {
                int unused = 28 / 0;
            }
            if (titleText == null) {
                break missing;
            }
            int i2 = stateSeed + 63;
            stateIndex = i2 % 128;
            id = R.id.actionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (actionButton == null) {
                break missing;
            }
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missing;
            }
            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missing;
            }
            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missing;
            }
            // The view is cast to ConstraintLayout, so bind must be given a root of that type.
            TitledActionBinding binding = new TitledActionBinding((ConstraintLayout) view, titleText, actionButton, container, subtitleText, footerText);
            int i3 = stateIndex + 23;
            stateSeed = i3 % 128;
            return binding;
        }
        // Example: if the layout has no subtitleText child, id still holds R.id.subtitleText at
        // this point, so the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private TitledActionBinding(ConstraintLayout rootLayout, TextView titleView, Button button, LinearLayout linearLayout, TextView subtitleView, TextView footerView) {
        this.root = rootLayout;
        this.titleText = titleView;
        this.actionButton = button;
        this.container = linearLayout;
        this.subtitleText = subtitleView;
        this.footerText = footerView;
    }
}
